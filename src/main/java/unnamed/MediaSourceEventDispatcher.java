package unnamed;

import androidx.annotation.Nullable;

/** Dispatches the load events of the period a {@link BaseMediaSource} created it for. */
public final class MediaSourceEventDispatcher {

  /** The period the events belong to, or null for the source itself. */
  @Nullable public final MediaPeriodId mediaPeriodId;

  public MediaSourceEventDispatcher(@Nullable MediaPeriodId mediaPeriodId) {
    this.mediaPeriodId = mediaPeriodId;
  }
}
