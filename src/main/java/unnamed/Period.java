package unnamed;

import java.util.List;

/** A period of a DASH manifest. */
public final class Period {
  /** The adaptation sets. */
  public final List<AdaptationSet> adaptationSets;

  public Period(List<AdaptationSet> adaptationSets) {
    this.adaptationSets = adaptationSets;
  }

  /** The index of the first adaptation set of the track type, or -1. */
  public int getAdaptationSetIndex(int type) {
    for (int i = 0; i < adaptationSets.size(); i++) {
      if (adaptationSets.get(i).type == type) {
        return i;
      }
    }
    return -1;
  }
}
