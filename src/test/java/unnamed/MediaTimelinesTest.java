/*
 * Tests SinglePeriodTimeline and ConcatenatedTimeline through their public methods, checking
 * windows, periods, uids and navigation indices. Concat is a minimal ConcatenatedTimeline over
 * fixed children: it keeps prefix sums of window and period counts and looks children up by uid in
 * a list. Order is a ShuffleOrder that follows a given sequence of child indices. sample builds
 * the shared fixture of four children, one of them empty and one a nested Concat, so navigation
 * must skip the empty child and uids nest one level deeper for the nested one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Pair;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** SinglePeriodTimeline and ConcatenatedTimeline. */
public class MediaTimelinesTest {
  /**
   * Long.MIN_VALUE + 1, the value the timelines report for an unset time.
   */
  private static final long UNSET = -9223372036854775807L;
  private static final MediaItem ITEM = new MediaItem.Builder().setMediaId("m").setUri(Uri.EMPTY).build();

  /** Plays children in the order given. */
  static final class Order implements ShuffleOrder {
    /**
     * Child indices in play order: entry i is the i-th child played.
     */
    final int[] order;

    Order(int... order) {
      this.order = order;
    }

    /**
     * A linear search for where a child index sits in the play order, -1 if it is absent.
     */
    private int at(int index) {
      for (int i = 0; i < order.length; i++) {
        if (order[i] == index) {
          return i;
        }
      }
      return -1;
    }

    @Override public int getLength() { return order.length; }
    @Override public int getNextIndex(int index) {
      // An index absent from the order gives at() = -1, so the next index is order[0], the first
      // child.
      int i = at(index) + 1;
      return i < order.length ? order[i] : -1;
    }
    @Override public int getPreviousIndex(int index) {
      // Before the first entry, or for an absent index, the result is -1.
      int i = at(index) - 1;
      return i >= 0 ? order[i] : -1;
    }
    @Override public int getFirstIndex() { return order.length > 0 ? order[0] : -1; }
    @Override public int getLastIndex() { return order.length > 0 ? order[order.length - 1] : -1; }
  }

  /** A concatenation of child timelines whose uids are given in a list. */
  static final class Concat extends ConcatenatedTimeline {
    final Timeline[] children;
    final List<Object> uids;
    final int[] firstWindow;
    final int[] firstPeriod;

    Concat(boolean atomic, ShuffleOrder order, List<Object> uids, Timeline... children) {
      super(atomic, order);
      this.children = children;
      this.uids = uids;
      // One extra slot holds the total, so firstWindow[i] up to firstWindow[i + 1] is child i's
      // window range; for sample's counts 1, 0, 2, 1 this is {0, 1, 1, 3, 4}.
      firstWindow = new int[children.length + 1];
      firstPeriod = new int[children.length + 1];
      for (int i = 0; i < children.length; i++) {
        firstWindow[i + 1] = firstWindow[i] + children[i].getWindowCount();
        firstPeriod[i + 1] = firstPeriod[i] + children[i].getPeriodCount();
      }
    }

    /**
     * Returns the last child whose start is at or below index, which skips empty children because
     * their start equals the next child's. In {0, 1, 1, 3, 4}, index 1 maps to child 2, not the
     * empty child 1; an index at or past the total runs off the array.
     */
    private static int child(int[] first, int index) {
      int i = 0;
      while (first[i + 1] <= index) {
        i++;
      }
      return i;
    }

    @Override public int getWindowCount() { return firstWindow[children.length]; }
    @Override public int getPeriodCount() { return firstPeriod[children.length]; }
    @Override public int getFirstPeriodIndexByChildIndex(int i) { return firstPeriod[i]; }
    @Override public int getFirstWindowIndexByChildIndex(int i) { return firstWindow[i]; }
    @Override public int getChildIndexByWindowIndex(int w) { return child(firstWindow, w); }
    @Override public int getChildIndexByPeriodIndex(int p) { return child(firstPeriod, p); }
    /**
     * An unknown uid gives -1 from indexOf.
     */
    @Override public int getChildIndexByChildUid(Object uid) { return uids.indexOf(uid); }
    @Override public Timeline getTimelineByChildIndex(int i) { return children[i]; }
    @Override public Object getChildUidByChildIndex(int i) { return uids.get(i); }
  }

  private static SinglePeriodTimeline single(long durationUs) {
    // A seekable one-window timeline of the given duration carrying ITEM.
    return new SinglePeriodTimeline(durationUs, true, false, false, null, ITEM);
  }

  /** Children A (1 window), E (empty), B (2 windows: b0, b1), C (1 window): windows 0 | - | 1 2 | 3. */
  private static Concat sample(boolean atomic, ShuffleOrder order) {
    // B is itself a Concat, so its windows and periods get uids one level deeper than A's and C's.
    Concat b = new Concat(false, new Order(0, 1), Arrays.asList("b0", "b1"), single(1), single(2));
    // A child with no windows and no periods, which navigation has to step over.
    Concat empty = new Concat(false, new Order(), Arrays.asList());
    return new Concat(atomic, order, Arrays.asList("A", "E", "B", "C"), single(10), empty, b, single(3));
  }

  @Test
  public void singlePeriodTimelineEveryConstructorGivesOneWindowAndOnePeriod() {
    Object manifest = new Object();
    MediaItem.LiveConfiguration live = MediaItem.LiveConfiguration.UNSET;
    // Seven constructors with the same duration, seekable flag and manifest; the last three also
    // take three leading numbers, and the second of them becomes windowStartTimeMs.
    SinglePeriodTimeline[] timelines = {
      new SinglePeriodTimeline(100, true, false, true, manifest, "tag"),
      new SinglePeriodTimeline(100, true, false, true, manifest, ITEM),
      new SinglePeriodTimeline(100, 100, 0, 0, true, false, false, manifest, "tag"),
      new SinglePeriodTimeline(100, 100, 0, 0, true, false, true, manifest, ITEM),
      new SinglePeriodTimeline(1, 2, 3, 100, 100, 0, 0, true, false, true, manifest, "tag"),
      new SinglePeriodTimeline(1, 2, 3, 100, 100, 0, 0, true, false, manifest, ITEM, live),
      new SinglePeriodTimeline(1, 2, 3, 100, 100, 0, 0, true, false, false, manifest, ITEM, live),
    };
    for (int i = 0; i < timelines.length; i++) {
      Timeline timeline = timelines[i];
      assertEquals(1, timeline.getWindowCount());
      assertEquals(1, timeline.getPeriodCount());
      Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0);
      assertSame(Timeline.Window.SINGLE_WINDOW_UID, window.uid);
      assertSame(manifest, window.manifest);
      assertEquals(100, window.durationUs);
      assertTrue(window.isSeekable);
      assertEquals(0, window.firstPeriodIndex);
      assertEquals(0, window.lastPeriodIndex);
      assertEquals(i < 4 ? UNSET : 2, window.windowStartTimeMs);
      // A tag goes onto a new item; a given item is kept; isLive takes the item's configuration.
      if (i == 0 || i == 2 || i == 4) {
        assertEquals("tag", window.mediaItem.tag);
        assertEquals("SinglePeriodTimeline", window.mediaItem.mediaId);
      } else {
        assertSame(ITEM, window.mediaItem);
      }
      // Only the constructor at index 2, which takes a tag and false as its last flag, leaves
      // liveConfiguration null; all others report UNSET.
      assertSame(i == 2 ? null : live, window.liveConfiguration);
      assertEquals(100, timeline.getPeriod(0, new Timeline.Period(), false).durationUs);
    }
  }

  @Test
  public void singlePeriodTimelineProjectsTheDefaultPositionOfDynamicWindowsOnly() {
    // Period 20 s, window 10 s starting at 0 in the period, default position 5 s, seekable and
    // dynamic.
    SinglePeriodTimeline dynamic =
        new SinglePeriodTimeline(20_000_000, 10_000_000, 0, 5_000_000, true, true, false, null, ITEM);
    Timeline.Window window = new Timeline.Window();
    // A projection of 3 s moves the default to 5 + 3 = 8 s; 6 s would reach 11 s, past the 10 s
    // window, so the result is UNSET.
    assertEquals(8_000_000, dynamic.getWindow(0, window, 3_000_000).defaultPositionUs);
    assertEquals(UNSET, dynamic.getWindow(0, window, 6_000_000).defaultPositionUs);
    // The stored default is unchanged by a projection.
    assertEquals(5_000_000, dynamic.getWindow(0, window, 0).defaultPositionUs);
    SinglePeriodTimeline unknownDuration =
        new SinglePeriodTimeline(UNSET, UNSET, 0, 5_000_000, true, true, false, null, ITEM);
    // With an unknown window duration, a nonzero projection gives UNSET.
    assertEquals(UNSET, unknownDuration.getWindow(0, window, 1).defaultPositionUs);
    SinglePeriodTimeline still =
        new SinglePeriodTimeline(20_000_000, 10_000_000, 0, 5_000_000, true, false, false, null, ITEM);
    // A window that is not dynamic ignores the projection.
    assertEquals(5_000_000, still.getWindow(0, window, 3_000_000).defaultPositionUs);
    SinglePeriodTimeline suppressed = new SinglePeriodTimeline(
        UNSET, UNSET, UNSET, 20_000_000, 10_000_000, 0, 5_000_000, true, true, true, null, ITEM, null);
    // With the third flag set, the stored default is kept even on a dynamic window.
    assertEquals(5_000_000, suppressed.getWindow(0, window, 3_000_000).defaultPositionUs);
  }

  @Test
  public void singlePeriodTimelinePeriodUidAndIndexChecks() {
    SinglePeriodTimeline timeline =
        new SinglePeriodTimeline(20_000_000, 10_000_000, 2_000_000, 0, true, false, false, null, ITEM);
    // Without ids requested the uid stays null; asking for them on the same Period fills it in.
    Timeline.Period period = timeline.getPeriod(0, new Timeline.Period(), false);
    assertEquals(-2_000_000, period.positionInWindowUs);
    assertEquals(0, period.windowIndex);
    assertNull(period.uid);
    Object uid = timeline.getPeriod(0, period, true).uid;
    assertSame(uid, timeline.getUidOfPeriod(0));
    // The uid is shared by every instance.
    assertEquals(0, single(5).getIndexOfPeriod(uid));
    // Unknown and null uids give -1 rather than throwing.
    assertEquals(-1, timeline.getIndexOfPeriod(new Object()));
    assertEquals(-1, timeline.getIndexOfPeriod(null));
    // Only index 0 is valid for windows and periods.
    assertThrows(IndexOutOfBoundsException.class, () -> timeline.getWindow(1, new Timeline.Window(), 0));
    assertThrows(IndexOutOfBoundsException.class, () -> timeline.getPeriod(-1, new Timeline.Period(), true));
    assertThrows(IndexOutOfBoundsException.class, () -> timeline.getUidOfPeriod(1));
    assertThrows(NullPointerException.class,
        () -> new SinglePeriodTimeline(1, true, false, false, null, (MediaItem) null));
  }

  @Test
  public void concatenatedTimelineNavigatesAcrossChildrenInEachRepeatMode() {
    // Identity order, so shuffled and plain play agree; windows are 0 = A, 1 = b0, 2 = b1, 3 = C.
    Concat timeline = sample(false, new Order(0, 1, 2, 3));
    assertEquals(0, timeline.getFirstWindowIndex(false));
    assertEquals(3, timeline.getLastWindowIndex(false));
    // Repeat off: the empty child is skipped both ways; the ends give -1.
    assertEquals(1, timeline.getNextWindowIndex(0, 0, false));
    assertEquals(2, timeline.getNextWindowIndex(1, 0, false));
    assertEquals(3, timeline.getNextWindowIndex(2, 0, false));
    assertEquals(-1, timeline.getNextWindowIndex(3, 0, false));
    assertEquals(0, timeline.getPreviousWindowIndex(1, 0, false));
    assertEquals(-1, timeline.getPreviousWindowIndex(0, 0, false));
    // Repeat one stays on the window; repeat all wraps around.
    assertEquals(2, timeline.getNextWindowIndex(2, 1, false));
    assertEquals(0, timeline.getPreviousWindowIndex(0, 1, false));
    // Under repeat all, b1 still moves on to C; only the last window wraps to 0.
    assertEquals(3, timeline.getNextWindowIndex(2, 2, false));
    assertEquals(0, timeline.getNextWindowIndex(3, 2, false));
    assertEquals(3, timeline.getPreviousWindowIndex(0, 2, false));
  }

  @Test
  public void concatenatedTimelineShufflesChildrenUnlessAtomic() {
    // Children in the order B, A, C, E.
    Concat timeline = sample(false, new Order(2, 0, 3, 1));
    // Shuffled play starts at B's first window, 1; E comes last but is empty, so the last window
    // is C's, 3.
    assertEquals(1, timeline.getFirstWindowIndex(true));
    assertEquals(3, timeline.getLastWindowIndex(true));
    // Inside B its own Order(0, 1) applies: b0 leads to b1, then B's end leads to A, A to C, and C
    // ends play because only E follows.
    assertEquals(2, timeline.getNextWindowIndex(1, 0, true));
    assertEquals(0, timeline.getNextWindowIndex(2, 0, true));
    assertEquals(3, timeline.getNextWindowIndex(0, 0, true));
    assertEquals(-1, timeline.getNextWindowIndex(3, 0, true));
    // Repeat all wraps from C back to the shuffled first window, b0.
    assertEquals(1, timeline.getNextWindowIndex(3, 2, true));
    assertEquals(-1, timeline.getPreviousWindowIndex(1, 0, true));
    // Going back from A enters B at its last window, b1; from b0, the first, there is nothing
    // before unless repeat all wraps to C.
    assertEquals(2, timeline.getPreviousWindowIndex(0, 0, true));
    assertEquals(3, timeline.getPreviousWindowIndex(1, 2, true));
    // Atomic: no shuffle, and repeat one acts as repeat all over the whole timeline.
    Concat atomic = sample(true, new Order(2, 0, 3, 1));
    // The shuffle flag is ignored: first and last are 0 and 3, and 0 is followed by 1 in plain
    // order.
    assertEquals(0, atomic.getFirstWindowIndex(true));
    assertEquals(3, atomic.getLastWindowIndex(true));
    assertEquals(1, atomic.getNextWindowIndex(0, 0, true));
    // Repeat one wraps at the ends like repeat all but still moves between windows: 1 goes to 2,
    // not back to 1.
    assertEquals(0, atomic.getNextWindowIndex(3, 1, false));
    assertEquals(3, atomic.getPreviousWindowIndex(0, 1, false));
    assertEquals(2, atomic.getNextWindowIndex(1, 1, false));
    Concat none = new Concat(false, new Order(), Arrays.asList());
    // With no windows at all, first and last are -1, also when the only child is empty.
    assertEquals(-1, none.getFirstWindowIndex(false));
    assertEquals(-1, none.getLastWindowIndex(true));
    Concat allEmpty = new Concat(false, new Order(0), Arrays.asList("E"), none);
    assertEquals(-1, allEmpty.getFirstWindowIndex(false));
    assertEquals(-1, allEmpty.getLastWindowIndex(false));
  }

  @Test
  public void concatenatedTimelineWindowsAndPeriodsCarryConcatenatedUids() {
    Concat timeline = sample(false, new Order(0, 1, 2, 3));
    // A's window uid is just its child uid "A", while window 2 inside nested B is the pair of "B"
    // and the uid "b1" that B gives it.
    Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0);
    assertEquals("A", window.uid);
    window = timeline.getWindow(2, window, 0);
    assertEquals(Pair.create("B", "b1"), window.uid);
    // Period indices are offset the same way: window 2 holds only period 2, with the duration of
    // b1's timeline.
    assertEquals(2, window.firstPeriodIndex);
    assertEquals(2, window.lastPeriodIndex);
    assertEquals(2, window.durationUs);

    Timeline.Period period = timeline.getPeriod(2, new Timeline.Period(), false);
    assertEquals(2, period.windowIndex);
    assertNull(period.uid);
    // Period uids are always paired with the child uid, here "B" wrapping b1's pair around the uid
    // of the single period.
    Object uid = timeline.getPeriod(2, period, true).uid;
    Object singleUid = single(1).getUidOfPeriod(0);
    assertEquals(Pair.create("B", Pair.create("b1", singleUid)), uid);
    assertEquals(uid, timeline.getUidOfPeriod(2));
    assertEquals(2, timeline.getIndexOfPeriod(uid));
    // Lookup splits the pair: C's single period is found at 3, while a bare uid, an unknown child
    // or an unknown inner uid give -1.
    assertEquals(3, timeline.getIndexOfPeriod(Pair.create("C", singleUid)));
    assertEquals(-1, timeline.getIndexOfPeriod("B"));
    assertEquals(-1, timeline.getIndexOfPeriod(Pair.create("X", singleUid)));
    assertEquals(-1, timeline.getIndexOfPeriod(Pair.create("A", "other")));
    // getPeriodByUid resolves the same period and keeps the given uid object.
    Timeline.Period byUid = timeline.getPeriodByUid(uid, new Timeline.Period());
    assertEquals(2, byUid.windowIndex);
    assertEquals(2, byUid.durationUs);
    assertSame(uid, byUid.uid);
  }
}
