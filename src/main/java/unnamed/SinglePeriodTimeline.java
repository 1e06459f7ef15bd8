package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A {@link Timeline} consisting of a single period and window.
 */
public final class SinglePeriodTimeline extends Timeline {

  /**
   * Shared by every instance, so a period uid taken from any SinglePeriodTimeline resolves to
   * index 0 in any other; getIndexOfPeriod compares against it with equals.
   */
  private static final Object UID = new Object();
  /**
   * Placeholder item used only by the deprecated tag constructors, which build their own item from
   * it with the tag set and, when isLive is true, take its live configuration.
   */
  private static final MediaItem MEDIA_ITEM =
      new MediaItem.Builder().setMediaId("SinglePeriodTimeline").setUri(Uri.EMPTY).build();

  /**
   * Millisecond fields hold wall-clock times and use the unset marker from getWindow when there is
   * no date; microsecond fields are durations and positions within the period or window.
   */
  private final long presentationStartTimeMs;
  private final long windowStartTimeMs;
  private final long elapsedRealtimeEpochOffsetMs;
  private final long windowPositionInPeriodUs;
  private final long windowDurationUs;
  private final long periodDurationUs;
  private final long windowDefaultStartPositionUs;
  private final boolean isSeekable;
  private final boolean isDynamic;
  private final boolean suppressPositionProjection;
  @Nullable private final MediaItem.LiveConfiguration liveConfiguration;
  @Nullable private final Object manifest;
  @Nullable private final MediaItem mediaItem;

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param durationUs the duration of the period and the window, in microseconds.
   * @param isSeekable whether seeking is supported within the window.
   * @param isDynamic whether the window may change when the timeline is updated.
   * @param isLive whether the window is live.
   * @param tag A tag used for {@link Timeline.Window#tag}.
   * @param manifest A manifest used for {@link Timeline.Window#manifest}.
   * @deprecated Use the constructor without {@code isLive}.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      @Nullable Object tag) {
    // Period and window share one duration, the window starts at period position 0, and the
    // default start position is 0.
    this(
        durationUs,
        durationUs,
        /* windowPositionInPeriodUs= */ 0,
        /* windowDefaultStartPositionUs= */ 0,
        isSeekable,
        isDynamic,
        isLive,
        manifest,
        tag);
  }

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param durationUs the duration of the period and the window, in microseconds.
   * @param isSeekable whether seeking is supported within the window.
   * @param isDynamic whether the window may change when the timeline is updated.
   * @param useLiveConfiguration Whether the {@link MediaItem#liveConfiguration} of the {@code
   *     mediaItem} is used for creating the {@link MediaItem.LiveConfiguration} in the timeline. If
   *     {@code false}, the window has no live configuration.
   * @param manifest An opaque manifest object associated with the timeline, or {@code null} if the
   *     timeline has no manifest.
   * @param mediaItem The {@link MediaItem} associated with the timeline.
   */
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean useLiveConfiguration,
      @Nullable Object manifest,
      MediaItem mediaItem) {
    // Same layout as the legacy overload above, but keeps the caller's media item instead of
    // building one from a tag.
    this(
        durationUs,
        durationUs,
        /* windowPositionInPeriodUs= */ 0,
        /* windowDefaultStartPositionUs= */ 0,
        isSeekable,
        isDynamic,
        useLiveConfiguration,
        manifest,
        mediaItem);
  }

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param periodDurationUs The period duration, in microseconds.
   * @param windowDurationUs The window duration, in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param isLive Whether the window is live.
   * @param tag A tag used for {@link Timeline.Window#tag}.
   * @param manifest A manifest used for {@link Timeline.Window#manifest}.
   * @deprecated Use the constructor without {@code isLive}.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      @Nullable Object tag) {
    // No date is known here, so all three wall-clock times get the unset marker, which is one
    // above Long.MIN_VALUE.
    this(
        /* presentationStartTimeMs= */ -9223372036854775807L,
        /* windowStartTimeMs= */ -9223372036854775807L,
        /* elapsedRealtimeEpochOffsetMs= */ -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        isLive,
        manifest,
        tag);
  }

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param periodDurationUs The period duration, in microseconds.
   * @param windowDurationUs The window duration, in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param useLiveConfiguration Whether the {@link MediaItem#liveConfiguration} of the {@code
   *     mediaItem} is used for creating the {@link MediaItem.LiveConfiguration} in the timeline. If
   *     {@code false}, the window has no live configuration.
   * @param manifest An opaque manifest object associated with the timeline, or {@code null} if the
   *     timeline has no manifest.
   * @param mediaItem The {@link MediaItem} associated with the timeline.
   */
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean useLiveConfiguration,
      @Nullable Object manifest,
      MediaItem mediaItem) {
    // mediaItem is dereferenced here only when useLiveConfiguration is true; otherwise the window
    // has no live configuration. Position projection stays enabled.
    this(
        /* presentationStartTimeMs= */ -9223372036854775807L,
        /* windowStartTimeMs= */ -9223372036854775807L,
        /* elapsedRealtimeEpochOffsetMs= */ -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* suppressPositionProjection= */ false,
        manifest,
        mediaItem,
        useLiveConfiguration ? mediaItem.liveConfiguration : null);
  }

  /**
   * Creates a timeline with one period and a window of specified duration and specified start
   * times.
   *
   * @param presentationStartTimeMs The {@link Window#presentationStartTimeMs} of the window in the
   *     timeline. Can be unset if the timeline doesn't have a date.
   * @param windowStartTimeMs The {@link Window#windowStartTimeMs} of the window in the timeline.
   *     Can be unset if the timeline doesn't have a date.
   * @param elapsedRealtimeEpochOffsetMs The offset between the {@link
   *     SystemClock#elapsedRealtime()} and the time since the Unix epoch. Can be unset if
   *     unknown.
   * @param periodDurationUs The period duration, in microseconds.
   * @param windowDurationUs The window duration, in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param isLive Whether the window is live.
   * @param tag A tag used for {@link Timeline.Window#tag}.
   * @param manifest A manifest used for {@link Timeline.Window#manifest}.
   * @deprecated Use the constructor with {@link MediaItem} and pass a {@link MediaItem} with live
   *     configuration instead of having a boolean {@code isLive}.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      @Nullable Object tag) {
    // The tag goes onto a new build of the placeholder item; isLive only chooses between the
    // placeholder's live configuration and none.
    this(
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* suppressPositionProjection= */ false,
        manifest,
        MEDIA_ITEM.buildUpon().setTag(tag).build(),
        isLive ? MEDIA_ITEM.liveConfiguration : null);
  }

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param presentationStartTimeMs The {@link Window#presentationStartTimeMs} of the window in the
   *     timeline. Can be unset if the timeline doesn't have a date.
   * @param windowStartTimeMs The {@link Window#windowStartTimeMs} of the window in the timeline.
   *     Can be unset if the timeline doesn't have a date.
   * @param elapsedRealtimeEpochOffsetMs The offset between the {@link
   *     SystemClock#elapsedRealtime()} and the time since the Unix epoch. Can be unset if
   *     unknown.
   * @param periodDurationUs The period duration, in microseconds.
   * @param windowDurationUs The window duration, in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param manifest An opaque manifest object associated with the timeline, or {@code null} if the
   *     timeline has no manifest.
   * @param mediaItem The {@link MediaItem} associated with the timeline.
   * @param liveConfiguration The live configuration of the window, or {@code null} if it has none.
   * @deprecated Use the constructor with suppressPositionProjection instead.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      @Nullable Object manifest,
      MediaItem mediaItem,
      @Nullable MediaItem.LiveConfiguration liveConfiguration) {
    // Projection is never suppressed on this path.
    this(
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* suppressPositionProjection= */ false,
        manifest,
        mediaItem,
        liveConfiguration);
  }

  /**
   * Creates a timeline with one period and a window of specified duration.
   *
   * @param presentationStartTimeMs The {@link Window#presentationStartTimeMs} of the window in the
   *     timeline. Can be unset if the timeline doesn't have a date.
   * @param windowStartTimeMs The {@link Window#windowStartTimeMs} of the window in the timeline.
   *     Can be unset if the timeline doesn't have a date.
   * @param elapsedRealtimeEpochOffsetMs The offset between the {@link
   *     SystemClock#elapsedRealtime()} and the time since the Unix epoch. Can be unset if
   *     unknown.
   * @param periodDurationUs The period duration, in microseconds.
   * @param windowDurationUs The window duration, in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param suppressPositionProjection Whether the position projection of a live stream should be
   *     suppressed even if the window is dynamic.
   * @param manifest An opaque manifest object associated with the timeline, or {@code null} if the
   *     timeline has no manifest.
   * @param mediaItem The {@link MediaItem} associated with the timeline.
   * @param liveConfiguration The live configuration of the window, or {@code null} if it has none.
   */
  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean suppressPositionProjection,
      @Nullable Object manifest,
      MediaItem mediaItem,
      @Nullable MediaItem.LiveConfiguration liveConfiguration) {
    // Values are stored as given, with no range or ordering checks between the durations and
    // positions; only mediaItem passes through a check.
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.windowPositionInPeriodUs = windowPositionInPeriodUs;
    this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.suppressPositionProjection = suppressPositionProjection;
    this.manifest = manifest;
    this.mediaItem = Assertions.checkNotNull(mediaItem);
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getWindowCount() {
    // Always exactly one window, so 0 is the only valid window index.
    return 1;
  }

  @Override
  public Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    Assertions.checkIndex(windowIndex, 0, 1);
    // A local copy, so a projection never changes the stored default for later calls.
    long windowDefaultStartPositionUs = this.windowDefaultStartPositionUs;
    // -9223372036854775807L marks an unset time.
    if (isDynamic && !suppressPositionProjection) {
      // Static windows, suppressed projection and a zero projection all return the stored default
      // unchanged.
      if (defaultPositionProjectionUs != 0) {
        if (windowDurationUs != -9223372036854775807L) {
          // Example: default 5_000_000, projection 3_000_000 and duration 10_000_000 give
          // 8_000_000. A projection of 6_000_000 gives 11_000_000, which is past the window end,
          // so the default becomes unset.
          windowDefaultStartPositionUs += defaultPositionProjectionUs;
          if (windowDefaultStartPositionUs > windowDurationUs) {
            windowDefaultStartPositionUs = -9223372036854775807L;
          }
        } else {
          // With an unknown window duration the projected position cannot be bounded, so it is
          // reported as unset.
          windowDefaultStartPositionUs = -9223372036854775807L;
        }
      }
    }

    // The window covers period 0 only, and its uid is the shared single-window constant, not UID.
    return window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        windowDefaultStartPositionUs,
        windowDurationUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        windowPositionInPeriodUs);
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    Assertions.checkIndex(periodIndex, 0, 1);
    // The period's offset from the window start is the window position negated: a window 2_000_000
    // µs into the period gives -2_000_000. The uid is set only when setIds is true, and the id is
    // always null.
    return period.set(
        /* id= */ null,
        /* uid= */ setIds ? UID : null,
        /* windowIndex= */ 0,
        periodDurationUs,
        -windowPositionInPeriodUs);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any other value, including null, gives -1.
    return UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    // Returns the same UID for every call and every instance, matching getIndexOfPeriod.
    Assertions.checkIndex(periodIndex, 0, 1);
    return UID;
  }
}
