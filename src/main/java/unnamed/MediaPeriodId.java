package unnamed;

import androidx.annotation.Nullable;

/**
 * Identifies a specific media period.
 */
public class MediaPeriodId {


  /**
   * -1 marks every index and the window sequence number as unset.
   */
  public MediaPeriodId(Object periodUid) {
    this(periodUid, /* windowSequenceNumber= */ -1L);
  }

  public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
    this(periodUid, -1, -1, windowSequenceNumber,
        -1);
  }

  /**
   * Builds a non-ad id that records only the index of the upcoming ad group.
   */
  public MediaPeriodId(Object periodUid, long windowSequenceNumber,
                       int nextAdGroupIndex) {
    this(periodUid, -1, -1, windowSequenceNumber,
            nextAdGroupIndex);
  }


  public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                       long windowSequenceNumber) {
    this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
            /* nextAdGroupIndex= */ -1);
  }

  /**
   * Copies field values; periodUid is shared by reference with the source id.
   */
  public MediaPeriodId(MediaPeriodId mediaPeriodId) {
    this.periodUid = mediaPeriodId.periodUid;
    this.adGroupIndex = mediaPeriodId.adGroupIndex;
    this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
    this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
    this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
  }

  private MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                        long windowSequenceNumber, int nextAdGroupIndex) {
    this.periodUid = periodUid;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
    this.windowSequenceNumber = windowSequenceNumber;
    this.nextAdGroupIndex = nextAdGroupIndex;
  }

  /**
   * Returns a copy of the media period id with the specified period uid.
   */
  public MediaPeriodId withPeriodUid(Object newPeriodUid) {
    // periodUid must be non-null here and in equals and hashCode, which call methods on it. When
    // nothing changes this returns the same instance.
    return periodUid.equals(newPeriodUid)
            ? this
            : new MediaPeriodId(newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
            nextAdGroupIndex);
  }

  /**
   * Returns a copy of this MediaPeriodId with the specified windowSequenceNumber.
   */
  public MediaPeriodId withWindowSequenceNumber(long newWindowSequenceNumber) {
    return windowSequenceNumber == newWindowSequenceNumber
            ? this
            : new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, newWindowSequenceNumber,
            nextAdGroupIndex);
  }

  /**
   * Returns whether this period identifier is an ad.
   */
  public boolean isAd() {
    // Depends only on adGroupIndex; adIndexInAdGroup is not checked.
    return adGroupIndex != -1;
  }

  // Object overrides.

  @SuppressWarnings("ReferenceEquality")
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaPeriodId)) {
      return false;
    }

    MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
    return periodUid.equals(mediaPeriodId.periodUid)
            && adGroupIndex == mediaPeriodId.adGroupIndex
            && adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup
            && windowSequenceNumber == mediaPeriodId.windowSequenceNumber
            && nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + periodUid.hashCode();
    result = 31 * result + adGroupIndex;
    result = 31 * result + adIndexInAdGroup;
    // The cast keeps only the low 32 bits, so ids differing only in the high bits of
    // windowSequenceNumber share a hash but still compare unequal.
    result = 31 * result + (int) windowSequenceNumber;
    result = 31 * result + nextAdGroupIndex;
    return result;
  }

  /**
   * The unique id of the timeline period.
   */
  public final Object periodUid;
  /**
   * The index of the ad group within the period, or -1 if the period is not an ad.
   */
  public final int adGroupIndex;
  /**
   * The index of the ad within the ad group, or -1 if unset.
   */
  public final int adIndexInAdGroup;
  /**
   * The sequence number of the window this period is part of, or -1 if unset.
   */
  public final long windowSequenceNumber;
  /**
   * The index of the next ad group, or -1 if unset.
   */
  public final int nextAdGroupIndex;
}
