package unnamed;

import java.util.List;

/** Interchangeable representations of one DASH track type (1 audio, 2 video, 3 text, -1 other). */
public final class AdaptationSet {
  public final int type;
  /** The representations. */
  public final List<Representation> representations;

  public AdaptationSet(int type, List<Representation> representations) {
    this.type = type;
    this.representations = representations;
  }
}
