/*
 * Mutable holder for a nullable ExoPlayer Format and DrmSession; clear() sets both back to null so
 * the holder can be reused.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

public final class FormatHolder {

  @Nullable
  public Format format;
  @Nullable
  public DrmSession drmSession;

  public FormatHolder() {}

  /** Clears the holder. */
  public void clear() {
    format = null;
    drmSession = null;
  }
}
