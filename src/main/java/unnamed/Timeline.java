package unnamed;

import androidx.annotation.Nullable;

/**
 * A sequence of windows, each spanning one or more periods. Window and period indices run from 0;
 * -1 means "none".
 */
public abstract class Timeline {

  /** A window of a timeline: the part of its periods that can be played. */
  public static final class Window {

    /** The uid of the window of a timeline that has only one. */
    public static final Object SINGLE_WINDOW_UID = new Object();
    /** The uid a window has unless its timeline gives it another: {@link #SINGLE_WINDOW_UID}. */
    public static final Object DEFAULT_UID = SINGLE_WINDOW_UID;

    public Object uid = SINGLE_WINDOW_UID;
    @Nullable public MediaItem mediaItem;
    @Nullable public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    @Nullable public MediaItem.LiveConfiguration liveConfiguration;
    /** Default start position in the window, in microseconds, or -9223372036854775807L if unset. */
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    /** Position of the window start in the first period, in microseconds. */
    public long positionInFirstPeriodUs;

    /** Sets every field and returns this window. */
    public Window set(
        Object uid,
        @Nullable MediaItem mediaItem,
        @Nullable Object manifest,
        long presentationStartTimeMs,
        long windowStartTimeMs,
        long elapsedRealtimeEpochOffsetMs,
        boolean isSeekable,
        boolean isDynamic,
        @Nullable MediaItem.LiveConfiguration liveConfiguration,
        long defaultPositionUs,
        long durationUs,
        int firstPeriodIndex,
        int lastPeriodIndex,
        long positionInFirstPeriodUs) {
      this.uid = uid;
      this.mediaItem = mediaItem;
      this.manifest = manifest;
      this.presentationStartTimeMs = presentationStartTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      this.liveConfiguration = liveConfiguration;
      this.defaultPositionUs = defaultPositionUs;
      this.durationUs = durationUs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.lastPeriodIndex = lastPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      return this;
    }
  }

  /** A period of a timeline: a span of media, part of one window. */
  public static final class Period {

    @Nullable public Object id;
    @Nullable public Object uid;
    public int windowIndex;
    public long durationUs;
    /** Position of the period start in its window, in microseconds. */
    public long positionInWindowUs;

    /** Sets every field and returns this period. */
    public Period set(
        @Nullable Object id,
        @Nullable Object uid,
        int windowIndex,
        long durationUs,
        long positionInWindowUs) {
      this.id = id;
      this.uid = uid;
      this.windowIndex = windowIndex;
      this.durationUs = durationUs;
      this.positionInWindowUs = positionInWindowUs;
      return this;
    }
  }

  public abstract int getWindowCount();

  /**
   * Fills {@code window} with the window at {@code windowIndex}; a dynamic window's default
   * position is projected forward by {@code defaultPositionProjectionUs}.
   */
  public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

  public abstract int getPeriodCount();

  /** Fills {@code period} with the period at {@code periodIndex}; ids only when {@code setIds}. */
  public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

  /** Returns the index of the period with {@code uid}, or -1. */
  public abstract int getIndexOfPeriod(Object uid);

  public abstract Object getUidOfPeriod(int periodIndex);

  public boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /** Fills {@code period} with the period whose uid is {@code uid}, ids set. */
  public Period getPeriodByUid(Object uid, Period period) {
    return getPeriod(getIndexOfPeriod(uid), period, /* setIds= */ true);
  }

  /**
   * Returns the window after {@code windowIndex}, or -1. Repeat mode 0 stops after the last
   * window, 1 repeats the same window, 2 goes from the last window back to the first.
   */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (repeatMode == 1) {
      return windowIndex;
    }
    if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
      return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
    }
    return windowIndex + 1;
  }

  /** Returns the window before {@code windowIndex}, or -1; repeat modes as for the next one. */
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (repeatMode == 1) {
      return windowIndex;
    }
    if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
      return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
    }
    return windowIndex - 1;
  }

  /** Returns the last window in playback order, or -1 if the timeline is empty. */
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  /** Returns the first window in playback order, or -1 if the timeline is empty. */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }
}
