package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Provides the timeline and the periods of a piece of media. */
public interface MediaSource {

  /** Receives the timelines a source publishes. */
  interface MediaSourceCaller {
    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
  }

  /**
   * Prepares the source; {@code caller} receives its timeline now if there is one and whenever it
   * changes.
   */
  void prepareSource(MediaSourceCaller caller, @Nullable TransferListener mediaTransferListener);

  /** Removes {@code caller}; when no caller is left, the source is released. */
  void releaseSource(MediaSourceCaller caller);

  void maybeThrowSourceInfoRefreshError() throws IOException;

  MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

  void releasePeriod(MediaPeriod mediaPeriod);

  MediaItem getMediaItem();
}
