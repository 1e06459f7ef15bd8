/*
 * Describes a piece of media with final fields: its id, optional URI, side-loaded subtitles and
 * tag. Items are built through Builder, and buildUpon turns an item back into a builder. Subtitle
 * holds one subtitle track's URI, MIME type, language, flags and label. Every item carries
 * LiveConfiguration.UNSET, because nothing here sets another value.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/** A piece of media to play: its id, URI, side-loaded subtitles, tag and live settings. */
public final class MediaItem {

  /** Live playback settings; every item built here has {@link #UNSET}. */
  public static final class LiveConfiguration {

    /** The settings of an item that sets none. */
    public static final LiveConfiguration UNSET = new LiveConfiguration();

    /**
     * Private, so UNSET is the only instance.
     */
    private LiveConfiguration() {}
  }

  /** A side-loaded subtitle track. */
  public static final class Subtitle {

    public final Uri uri;
    public final String mimeType;
    @Nullable public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    @Nullable public final String label;

    public Subtitle(Uri uri, String mimeType, @Nullable String language, int selectionFlags) {
      // Role flags default to 0 and the label to null.
      this(uri, mimeType, language, selectionFlags, 0, null);
    }

    public Subtitle(Uri uri, String mimeType, @Nullable String language, int selectionFlags,
        int roleFlags, @Nullable String label) {
      this.uri = uri;
      this.mimeType = mimeType;
      this.language = language;
      this.selectionFlags = selectionFlags;
      this.roleFlags = roleFlags;
      this.label = label;
    }
  }

  /** Builds {@link MediaItem}s. */
  public static final class Builder {

    /**
     * Defaults are an empty id, no URI, an empty subtitle list and no tag, so build() with no
     * setters gives an item with those values.
     */
    private String mediaId = "";
    @Nullable private Uri uri;
    private List<Subtitle> subtitles = Collections.emptyList();
    @Nullable private Object tag;

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public Builder setUri(@Nullable Uri uri) {
      this.uri = uri;
      return this;
    }

    public Builder setSubtitles(List<Subtitle> subtitles) {
      // The list is stored as passed, not copied, so later changes to it show in items built from
      // it.
      this.subtitles = subtitles;
      return this;
    }

    public Builder setTag(@Nullable Object tag) {
      this.tag = tag;
      return this;
    }

    public MediaItem build() {
      return new MediaItem(mediaId, uri, subtitles, tag);
    }
  }

  public final String mediaId;
  @Nullable public final Uri uri;
  public final List<Subtitle> subtitles;
  @Nullable public final Object tag;
  /**
   * It is not a constructor argument or a builder setting, so buildUpon doesn't carry it; every
   * item gets UNSET.
   */
  public final LiveConfiguration liveConfiguration = LiveConfiguration.UNSET;

  private MediaItem(
      String mediaId, @Nullable Uri uri, List<Subtitle> subtitles, @Nullable Object tag) {
    this.mediaId = mediaId;
    this.uri = uri;
    this.subtitles = subtitles;
    this.tag = tag;
  }

  /** Returns a builder that starts from this item's values. */
  public Builder buildUpon() {
    // Copies id, URI, subtitles and tag, so the new builder shares this item's subtitle list.
    return new Builder().setMediaId(mediaId).setUri(uri).setSubtitles(subtitles).setTag(tag);
  }
}
