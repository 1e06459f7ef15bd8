package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.Collections;

/** Creates a {@link MediaSource} for side loaded sidecar subtitles. */
public final class SubtitleMediaSource extends BaseMediaSource {

  /** Factory for creating {@link SubtitleMediaSource subtitle media sources}. */
  public static final class Factory {

    private final DataSource.Factory dataSourceFactory;

    @Nullable private String trackId;
    private LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private boolean treatLoadErrorsAsEndOfStream;
    @Nullable private Object tag;

    /**
     * Creates an factory for {@link SubtitleMediaSource}s.
     *
     * @param dataSourceFactory The factory for {@link DataSource}s to read the media.
     */
    public Factory(DataSource.Factory dataSourceFactory) {
      // Fails fast here rather than when a period first loads.
      this.dataSourceFactory = Assertions.checkNotNull(dataSourceFactory);
      loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
      // By default, a load error is treated as the end of the subtitle stream unless
      // setTreatLoadErrorsAsEndOfStream changes it.
      treatLoadErrorsAsEndOfStream = true;
    }

    /**
     * Sets the id which will be assigned to the associated track.
     *
     * @param trackId The id to assign.
     * @return This factory, for convenience.
     */
    public Factory setTrackId(@Nullable String trackId) {
      this.trackId = trackId;
      return this;
    }

    /**
     * Sets the {@link LoadErrorHandlingPolicy}. The default value is created by calling {@link
     * DefaultLoadErrorHandlingPolicy#DefaultLoadErrorHandlingPolicy()}.
     *
     * @param loadErrorHandlingPolicy A {@link LoadErrorHandlingPolicy}.
     * @return This factory, for convenience.
     */
    public Factory setLoadErrorHandlingPolicy(
        @Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
      // Passing null restores a new default policy, so this field is never null.
      this.loadErrorHandlingPolicy =
          loadErrorHandlingPolicy != null
              ? loadErrorHandlingPolicy
              : new DefaultLoadErrorHandlingPolicy();
      return this;
    }

    /**
     * Sets whether load errors are treated as the end of the subtitle stream.
     *
     * @param treatLoadErrorsAsEndOfStream If load errors should be treated as the end of stream.
     * @return This factory, for convenience.
     */
    public Factory setTreatLoadErrorsAsEndOfStream(boolean treatLoadErrorsAsEndOfStream) {
      this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
      return this;
    }

    /**
     * Sets a tag for the media source which will be published in the {@code Timeline}.
     *
     * @param tag A tag for the media source.
     * @return This factory, for convenience.
     */
    public Factory setTag(@Nullable Object tag) {
      this.tag = tag;
      return this;
    }

    /**
     * A non-null format.id overrides the factory's trackId. format.sampleMimeType must be non-null, or
     * checkNotNull throws.
     */
    @Deprecated
    public SubtitleMediaSource createMediaSource(Uri subtitleUri, Format format, long durationUs) {
      return new SubtitleMediaSource(
          format.id != null ? format.id : trackId,
          new MediaItem.Subtitle(
              subtitleUri,
              Assertions.checkNotNull(format.sampleMimeType),
              format.language,
              format.selectionFlags),
          dataSourceFactory,
          durationUs,
          loadErrorHandlingPolicy,
          treatLoadErrorsAsEndOfStream,
          tag);
    }

    /**
     * Creates a new {@link SubtitleMediaSource} with the given subtitle configuration and duration.
     *
     * @param subtitleConfiguration The subtitle configuration.
     * @param durationUs The duration of the subtitles, in microseconds.
     * @return The newly created {@link SubtitleMediaSource}.
     */
    public SubtitleMediaSource createSubtitleMediaSource(
        MediaItem.Subtitle subtitleConfiguration, long durationUs) {
      // Uses the factory's trackId. Nothing in the subtitle configuration overrides it.
      return new SubtitleMediaSource(
          trackId,
          subtitleConfiguration,
          dataSourceFactory,
          durationUs,
          loadErrorHandlingPolicy,
          treatLoadErrorsAsEndOfStream,
          tag);
    }
  }

  private final DataSource.Factory dataSourceFactory;
  private final Format format;
  private final DataSpec dataSpec;
  private final long durationUs;
  private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
  private final boolean treatLoadErrorsAsEndOfStream;

  private final Timeline timeline;
  private final MediaItem mediaItem;

  @Nullable private TransferListener transferListener;

  private SubtitleMediaSource(
      @Nullable String trackId,
      MediaItem.Subtitle subtitle,
      DataSource.Factory dataSourceFactory,
      long durationUs,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      boolean treatLoadErrorsAsEndOfStream,
      @Nullable Object tag) {
    this.dataSourceFactory = dataSourceFactory;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
    // The item's own URI is Uri.EMPTY. The subtitle is reached only through the subtitles list,
    // and its URI string doubles as the media id.
    this.mediaItem =
        new MediaItem.Builder()
            .setUri(Uri.EMPTY)
            .setMediaId(subtitle.uri.toString())
            .setSubtitles(Collections.singletonList(subtitle))
            .setTag(tag)
            .build();
    format =
        new Format.Builder()
            .setId(trackId)
            .setSampleMimeType(subtitle.mimeType)
            .setLanguage(subtitle.language)
            .setSelectionFlags(subtitle.selectionFlags)
            .setRoleFlags(subtitle.roleFlags)
            .setLabel(subtitle.label)
            .build();
    dataSpec = new DataSpec.Builder().setUri(subtitle.uri).setFlags(1).build();
    // Built once here, so every prepare publishes the same timeline with the duration given at
    // construction.
    timeline =
        new SinglePeriodTimeline(
            durationUs,
            true,
            false,
            false,
            null,
            mediaItem);
  }

  @Override
  public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    // Stored before the timeline is published so that periods created afterwards receive it.
    // Before preparation, createPeriod passes null.
    this.transferListener = mediaTransferListener;
    refreshSourceInfo(timeline);
  }

  /**
   * The timeline is built in the constructor, so there is no refresh that can fail.
   */
  @Override
  public void maybeThrowSourceInfoRefreshError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
    return new SubtitleMediaPeriod(
        dataSpec,
        dataSourceFactory,
        transferListener,
        format,
        durationUs,
        loadErrorHandlingPolicy,
        createEventDispatcher(id),
        treatLoadErrorsAsEndOfStream);
  }

  /**
   * Accepts only periods from createPeriod. Any other MediaPeriod type throws ClassCastException.
   */
  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((SubtitleMediaPeriod) mediaPeriod).release();
  }

  /**
   * No source-level resources are held. Each period is released through releasePeriod.
   */
  @Override
  public void releaseSourceInternal() {
    // Do nothing.
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }
}
