package unnamed;

import java.util.List;

/** A period of a DASH manifest. */
public final class Period {
  /** The adaptation sets. */
  public final List<AdaptationSet> c;

  public Period(List<AdaptationSet> adaptationSets) {
    this.c = adaptationSets;
  }

  /** The index of the first adaptation set of the track type, or -1. */
  public int a(int type) {
    for (int i = 0; i < c.size(); i++) {
      if (c.get(i).type == type) {
        return i;
      }
    }
    return -1;
  }
}
