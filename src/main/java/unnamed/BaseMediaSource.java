package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/** A {@link MediaSource} that keeps its callers and hands each the latest timeline. */
public abstract class BaseMediaSource implements MediaSource {

  private final ArrayList<MediaSourceCaller> callers = new ArrayList<>();
  @Nullable private Timeline timeline;

  /** Starts the source on its first preparation; it publishes with {@link #refreshSourceInfo}. */
  protected abstract void prepareSourceInternal(@Nullable TransferListener mediaTransferListener);

  protected abstract void releaseSourceInternal();

  /** Publishes {@code timeline} to every caller that prepared this source. */
  protected final void refreshSourceInfo(Timeline timeline) {
    this.timeline = timeline;
    for (MediaSourceCaller caller : callers) {
      caller.onSourceInfoRefreshed(this, timeline);
    }
  }

  /** Returns an event dispatcher for the period {@code mediaPeriodId}. */
  protected final MediaSourceEventDispatcher createEventDispatcher(
      @Nullable MediaPeriodId mediaPeriodId) {
    return new MediaSourceEventDispatcher(mediaPeriodId);
  }

  @Override
  public final void prepareSource(
      MediaSourceCaller caller, @Nullable TransferListener mediaTransferListener) {
    callers.add(caller);
    if (callers.size() == 1) {
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      caller.onSourceInfoRefreshed(this, timeline);
    }
  }

  /** Forgets the timeline once the last caller is gone; a later prepare starts the source again. */
  @Override
  public final void releaseSource(MediaSourceCaller caller) {
    callers.remove(caller);
    if (callers.isEmpty()) {
      timeline = null;
      releaseSourceInternal();
    }
  }
}
