package unnamed;

import java.util.List;

/** A parsed DASH manifest (MPD). */
public final class DashManifest {
  public final List<Period> periods;

  public DashManifest(List<Period> periods) {
    this.periods = periods;
  }
}
