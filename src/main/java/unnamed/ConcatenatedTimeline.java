package unnamed;

import android.util.Pair;

/**
 * A base class for {@link Timeline} implementations that are composed of other timelines.
 */
public abstract class ConcatenatedTimeline extends Timeline {

  private final boolean isAtomic;
  private final ShuffleOrder shuffleOrder;
  private final int childCount;

  public ConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
    this.isAtomic = isAtomic;
    this.shuffleOrder = shuffleOrder;
    this.childCount = shuffleOrder.getLength();
  }

  public static Object getChildPeriodOrWindowUid(Object concatenatedUid) {
    return ((Pair) concatenatedUid).second;
  }

  public static Object getChildTimelineUid(Object concatenatedUid) {
    return ((Pair) concatenatedUid).first;
  }

  public static Object concatenateUid(Object childTimelineUid, Object childPeriodUid) {
    return Pair.create(childTimelineUid, childPeriodUid);
  }

  @Override
  public int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (isAtomic) {
      // An atomic timeline turns repeat mode 1 into repeat mode 2.
      repeatMode = repeatMode == 1 ? 2 : repeatMode;
      shuffleModeEnabled = false;
    }
    // Find next window within current child.
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    int nextWindowIndexInChild = getTimelineByChildIndex(childIndex).getNextWindowIndex(
        windowIndex - firstWindowIndexInChild,
        repeatMode == 2 ? 0 : repeatMode,
        shuffleModeEnabled);
    if (nextWindowIndexInChild != -1) {
      return firstWindowIndexInChild + nextWindowIndexInChild;
    }
    // Find next non-empty child.
    childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    while (childIndex != -1 && getTimelineByChildIndex(childIndex).isEmpty()) {
      childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    }
    if (childIndex != -1) {
      return getFirstWindowIndexByChildIndex(childIndex)
          + getTimelineByChildIndex(childIndex).getFirstWindowIndex(shuffleModeEnabled);
    }
    if (repeatMode == 2) {
      return getFirstWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (isAtomic) {
      // An atomic timeline turns repeat mode 1 into repeat mode 2.
      repeatMode = repeatMode == 1 ? 2 : repeatMode;
      shuffleModeEnabled = false;
    }
    // Find previous window within current child.
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    int previousWindowIndexInChild = getTimelineByChildIndex(childIndex).getPreviousWindowIndex(
        windowIndex - firstWindowIndexInChild,
        repeatMode == 2 ? 0 : repeatMode,
        shuffleModeEnabled);
    if (previousWindowIndexInChild != -1) {
      return firstWindowIndexInChild + previousWindowIndexInChild;
    }
    // Find previous non-empty child.
    childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
    while (childIndex != -1 && getTimelineByChildIndex(childIndex).isEmpty()) {
      childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
    }
    if (childIndex != -1) {
      return getFirstWindowIndexByChildIndex(childIndex)
          + getTimelineByChildIndex(childIndex).getLastWindowIndex(shuffleModeEnabled);
    }
    if (repeatMode == 2) {
      return getLastWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    if (isAtomic) {
      shuffleModeEnabled = false;
    }
    int childIndex = shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
    while (getTimelineByChildIndex(childIndex).isEmpty()) {
      childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
      if (childIndex == -1) {
        return -1;
      }
    }
    return getFirstWindowIndexByChildIndex(childIndex)
        + getTimelineByChildIndex(childIndex).getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    if (isAtomic) {
      shuffleModeEnabled = false;
    }
    int childIndex = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
    while (getTimelineByChildIndex(childIndex).isEmpty()) {
      childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
      if (childIndex == -1) {
        return -1;
      }
    }
    return getFirstWindowIndexByChildIndex(childIndex)
        + getTimelineByChildIndex(childIndex).getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex)
        .getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
    Object childUid = getChildUidByChildIndex(childIndex);
    window.uid = Window.DEFAULT_UID.equals(window.uid) ? childUid
        : concatenateUid(childUid, window.uid);
    window.firstPeriodIndex += firstPeriodIndexInChild;
    window.lastPeriodIndex += firstPeriodIndexInChild;
    return window;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex)
        .getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
    period.windowIndex += firstWindowIndexInChild;
    if (setIds) {
      period.uid = concatenateUid(getChildUidByChildIndex(childIndex),
          Assertions.checkNotNull(period.uid));
    }
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Object childUid = getChildTimelineUid(uid);
    Object periodUid = getChildPeriodOrWindowUid(uid);
    int childIndex = getChildIndexByChildUid(childUid);
    if (childIndex == -1) {
      return -1;
    }
    int periodIndexInChild = getTimelineByChildIndex(childIndex).getIndexOfPeriod(periodUid);
    return periodIndexInChild == -1 ? -1
        : getFirstPeriodIndexByChildIndex(childIndex) + periodIndexInChild;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
    Object periodUidInChild = getTimelineByChildIndex(childIndex)
        .getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
    return concatenateUid(getChildUidByChildIndex(childIndex), periodUidInChild);
  }

  @Override
  public final Period getPeriodByUid(Object uid, Period period) {
    Object childUid = getChildTimelineUid(uid);
    Object periodUidInChild = getChildPeriodOrWindowUid(uid);
    final int childIndex = getChildIndexByChildUid(childUid);
    final int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
    getTimelineByChildIndex(childIndex).getPeriodByUid(periodUidInChild, period);
    period.windowIndex += firstWindowIndexInChild;
    period.uid = uid;
    return period;
  }

  /**
   * Returns first period index belonging to the given child index.
   *
   * @param childIndex A child index.
   * @return The first period index belonging to this child.
   */
  public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

  /**
   * Returns first window index belonging to the given child index.
   *
   * @param childIndex A child index.
   * @return The first window index belonging to this child.
   */
  public abstract int getFirstWindowIndexByChildIndex(int childIndex);

  /**
   * Returns index of the child this window belongs to.
   *
   * @param windowIndex A window index.
   * @return The index of the child this window belongs to.
   */
  public abstract int getChildIndexByWindowIndex(int windowIndex);

  /**
   * Returns index of the child this period belongs to.
   *
   * @param periodIndex A period index.
   * @return The index of the child this period belongs to.
   */
  public abstract int getChildIndexByPeriodIndex(int periodIndex);

  /**
   * Returns index of the child timeline identified by its uid.
   *
   * @param childUid The uid of the child.
   * @return The index of the timeline.
   */
  public abstract int getChildIndexByChildUid(Object childUid);

  /**
   * Returns timeline of the child with the given index.
   *
   * @param childIndex The index of the child.
   * @return The timeline.
   */
  public abstract Timeline getTimelineByChildIndex(int childIndex);

  /**
   * Returns uid of the given child.
   *
   * @param childIndex The index of the child.
   * @return The uid.
   */
  public abstract Object getChildUidByChildIndex(int childIndex);

  // Returns -1 when there is no next child.
  private int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    return shuffleModeEnabled ? shuffleOrder.getNextIndex(childIndex)
        : childIndex < childCount - 1 ? childIndex + 1 : -1;
  }

  // Returns -1 when there is no previous child.
  private int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
    return shuffleModeEnabled ? shuffleOrder.getPreviousIndex(childIndex)
        : childIndex > 0 ? childIndex - 1 : -1;
  }
}
