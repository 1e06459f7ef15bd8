package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.List;

/** One DASH representation stored as a single segment, with its initialization and index ranges. */
public final class Representation {
  /** The format the manifest gives. */
  public final Format format;
  /** Base URLs of the media; the first is used unless a caller picks another. */
  public final List<BaseUrl> baseUrls;
  @Nullable private final RangedUri initialization;
  @Nullable private final RangedUri index;
  @Nullable private final String cacheKey;

  public Representation(Format format, List<BaseUrl> baseUrls, @Nullable RangedUri initialization, @Nullable RangedUri index, @Nullable String cacheKey) {
    this.format = format;
    this.baseUrls = baseUrls;
    this.initialization = initialization;
    this.index = index;
    this.cacheKey = cacheKey;
  }

  /** The cache key of the media, or null. */
  @Nullable
  public String getCacheKey() {
    return cacheKey;
  }

  /** The range of the segment index (sidx or Cues), or null. */
  @Nullable
  public RangedUri getIndexUri() {
    return index;
  }

  /** The range of the initialization data (headers and track formats), or null. */
  @Nullable
  public RangedUri getInitializationUri() {
    return initialization;
  }
}
