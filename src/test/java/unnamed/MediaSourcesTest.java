/*
 * Checks four pieces, each test building its own objects: MediaPeriodId copying and equality,
 * DefaultAllocator pooling, trimming and reset, the way SubtitleMediaSource.Factory carries its
 * settings through the source into each period, and FormatHolder.clear. The subtitle tests follow
 * the call order the source expects. prepareSource publishes a timeline, createPeriod uses the
 * listener of the latest prepare, and releasePeriod closes the period's data source. The
 * Robolectric runner supplies android.net.Uri.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MediaPeriodId, DefaultAllocator, SubtitleMediaSource and FormatHolder. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourcesTest {

  /** Counts how often it was closed. */
  static final class CountingDataSource implements DataSource {
    int closed;

    /**
     * Reports an unknown length and no data; only the close count is ever checked.
     */
    @Override public long open(DataSpec dataSpec) { return -1; }
    @Override public int read(byte[] buffer, int offset, int length) { return -1; }
    @Override public void close() { closed++; }
  }

  @Test
  public void mediaPeriodIdCopiesComparesAndTellsAds() {
    // withPeriodUid and withWindowSequenceNumber hand back the same instance when the value is
    // unchanged, and an equal-by-value copy otherwise.
    MediaPeriodId id = new MediaPeriodId("p", 1, 2, 7);
    assertSame(id, id.withPeriodUid("p"));
    assertSame(id, id.withWindowSequenceNumber(7));
    MediaPeriodId moved = id.withPeriodUid("q");
    assertEquals(new MediaPeriodId("q", 1, 2, 7), moved);
    assertEquals(new MediaPeriodId("p", 1, 2, 8), id.withWindowSequenceNumber(8));
    // The four-argument id counts as an ad; the one taking a long and one int does not.
    assertTrue(id.isAd());
    assertFalse(new MediaPeriodId("p", 7L, 3).isAd());
    MediaPeriodId copy = new MediaPeriodId(id);
    assertEquals(id, copy);
    assertEquals(id.hashCode(), copy.hashCode());
    // The one-argument constructor equals the form with -1L, so -1 is that long's default, while
    // an explicit 0 for the trailing int differs from leaving it out.
    assertEquals(new MediaPeriodId("p"), new MediaPeriodId("p", -1L));
    assertNotEquals(new MediaPeriodId("p", 5L), new MediaPeriodId("p", 5L, 0));
    assertNotEquals(new MediaPeriodId("p", 1, 2, 7), new MediaPeriodId("p", 1, 3, 7));
    assertNotEquals(id, "p");
  }

  @Test
  public void defaultAllocatorReusesTheLastReleasedAndCountsBytes() {
    // trimOnReset is off and allocations are 16 bytes; the total counts only bytes currently
    // handed out, 2 x 16 = 32.
    DefaultAllocator allocator = new DefaultAllocator(false, 16);
    Allocation first = allocator.allocate();
    Allocation second = allocator.allocate();
    assertEquals(16, first.data.length);
    assertEquals(32, allocator.getTotalBytesAllocated());
    allocator.release(first);
    allocator.release(second);
    assertEquals(0, allocator.getTotalBytesAllocated());
    // The spare pool is last-in first-out: second, released last, comes back first.
    assertSame(second, allocator.allocate());
    assertSame(first, allocator.allocate());
    // The pool of 100 spare slots grows to take 150 released allocations back.
    Allocation[] many = new Allocation[150];
    for (int i = 0; i < many.length; i++) {
      many[i] = allocator.allocate();
    }
    // first and second are still out, so releasing all 150 leaves 32 bytes counted, and many[149],
    // released last, tops the pool.
    allocator.releaseAll(many);
    assertEquals(32, allocator.getTotalBytesAllocated());
    assertSame(many[149], allocator.allocate());
  }

  @Test
  public void defaultAllocatorTrimKeepsAllocationsOfTheInitialArray() {
    // An initial count of 3 makes one 30-byte array shared by the first three allocations, handed
    // out from offset 20 down to 0.
    DefaultAllocator allocator = new DefaultAllocator(true, 10, 3);
    Allocation[] initial = {allocator.allocate(), allocator.allocate(), allocator.allocate()};
    assertSame(initial[0].data, initial[2].data);
    assertEquals(20, initial[0].offset);
    assertEquals(0, initial[2].offset);
    // With the initial slots out, the next allocation gets its own array.
    Allocation extra = allocator.allocate();
    assertNotSame(initial[0].data, extra.data);
    // initial[2] is released last, so it tops the pool; a 1000-byte target covers 100 slots of 10,
    // so this trim drops nothing.
    allocator.releaseAll(new Allocation[] {initial[0], extra, initial[1], initial[2]});
    allocator.setTargetBufferSize(1000);
    allocator.trim();
    assertSame(initial[2], allocator.allocate());
    allocator.release(initial[2]);
    // Lowering the target trims: the three from the initial array stay, the other goes.
    allocator.setTargetBufferSize(0);
    // The fourth allocation finds no spare left, so it gets a fresh array, neither extra's nor the
    // shared one.
    List<byte[]> kept = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      kept.add(allocator.allocate().data);
    }
    assertSame(initial[0].data, kept.get(0));
    assertSame(initial[0].data, kept.get(2));
    assertNotSame(extra.data, kept.get(3));
    assertNotSame(initial[0].data, kept.get(3));

    // A target of 25 bytes covers 3 slots of 10; with 1 out, the 2 first released spares are kept.
    DefaultAllocator plain = new DefaultAllocator(false, 10);
    Allocation[] four = {plain.allocate(), plain.allocate(), plain.allocate(), plain.allocate()};
    Allocation out = plain.allocate();
    plain.releaseAll(four);
    plain.setTargetBufferSize(25);
    plain.trim();
    // The two kept spares come back last-released first, four[1] then four[0]; four[3] was
    // dropped, so it is not returned.
    assertSame(four[1], plain.allocate());
    assertSame(four[0], plain.allocate());
    assertNotSame(four[3], plain.allocate());
    // reset trims only with trimOnReset.
    plain.release(out);
    plain.setTargetBufferSize(100);
    plain.reset();
    assertSame(out, plain.allocate());
    // Here reset drops the released allocation even though the 100-byte target set before it would
    // cover that slot.
    DefaultAllocator trimming = new DefaultAllocator(true, 10);
    Allocation one = trimming.allocate();
    trimming.setTargetBufferSize(100);
    trimming.release(one);
    trimming.reset();
    assertNotSame(one, trimming.allocate());

    // A zero allocation size and a negative initial count are both rejected.
    assertThrows(IllegalArgumentException.class, () -> new DefaultAllocator(false, 0));
    assertThrows(IllegalArgumentException.class, () -> new DefaultAllocator(false, 8, -1));
  }

  @Test
  public void subtitleMediaSourceFactoryPreparesPublishesAndMakesPeriods() {
    // The supplier returns this one instance, so closes from every period land in the same
    // counter.
    CountingDataSource dataSource = new CountingDataSource();
    // An empty anonymous policy, so the test can check that this exact instance reaches the
    // period.
    LoadErrorHandlingPolicy policy = new LoadErrorHandlingPolicy() {};
    Uri uri = Uri.parse("file:///subs/en.vtt");
    SubtitleMediaSource.Factory factory = new SubtitleMediaSource.Factory(() -> dataSource)
        .setTrackId("track")
        .setLoadErrorHandlingPolicy(policy)
        .setTreatLoadErrorsAsEndOfStream(false)
        .setTag("tag");
    MediaItem.Subtitle subtitle = new MediaItem.Subtitle(uri, "text/vtt", "en", 1, 2, "English");
    SubtitleMediaSource source = factory.createSubtitleMediaSource(subtitle, 5_000_000);

    MediaItem item = source.getMediaItem();
    // The item made for a lone subtitle takes the subtitle URI as mediaId, an empty uri, the
    // subtitle as its only entry and the factory's tag.
    assertEquals(uri.toString(), item.mediaId);
    assertEquals(Uri.EMPTY, item.uri);
    assertEquals(Collections.singletonList(subtitle), item.subtitles);
    assertEquals("tag", item.tag);

    List<Timeline> published = new ArrayList<>();
    MediaSource.MediaSourceCaller caller = (s, timeline) -> {
      assertSame(source, s);
      published.add(timeline);
    };
    // Each prepare publishes to the caller, and both calls deliver the same timeline object.
    source.prepareSource(caller, null);
    source.prepareSource(caller, null);
    assertEquals(2, published.size());
    assertSame(published.get(0), published.get(1));
    // The single window spans the duration given at creation, 5 s in microseconds, and carries the
    // item from getMediaItem.
    Timeline.Window window = published.get(0).getWindow(0, new Timeline.Window(), 0);
    assertEquals(5_000_000, window.durationUs);
    assertTrue(window.isSeekable);
    assertSame(item, window.mediaItem);

    MediaPeriodId id = new MediaPeriodId(published.get(0).getUidOfPeriod(0));
    // Every format field comes from the subtitle, with the factory's track id as id, and the data
    // spec has flags 1.
    SubtitleMediaPeriod period = (SubtitleMediaPeriod) source.createPeriod(id, new DefaultAllocator(true, 16), 0);
    assertEquals("track", period.format.id);
    assertEquals("text/vtt", period.format.sampleMimeType);
    assertEquals("en", period.format.language);
    assertEquals(1, period.format.selectionFlags);
    assertEquals(2, period.format.roleFlags);
    assertEquals("English", period.format.label);
    assertSame(uri, period.dataSpec.uri);
    assertEquals(1, period.dataSpec.flags);
    assertEquals(5_000_000, period.durationUs);
    assertSame(policy, period.loadErrorHandlingPolicy);
    assertFalse(period.treatLoadErrorsAsEndOfStream);
    assertSame(id, period.eventDispatcher.mediaPeriodId);
    assertSame(dataSource, period.dataSource);
    // Releasing the period closes its data source exactly once.
    source.releasePeriod(period);
    assertEquals(1, dataSource.closed);

    // Once both prepares are released, the next prepare starts the source again with its listener.
    source.releaseSource(caller);
    source.releaseSource(caller);
    TransferListener listener = new TransferListener() {};
    // The third prepare publishes again, and periods made after it get this listener.
    source.prepareSource(caller, listener);
    assertEquals(3, published.size());
    assertSame(listener, ((SubtitleMediaPeriod) source.createPeriod(id, new DefaultAllocator(true, 16), 0)).transferListener);
  }

  @Test
  public void subtitleMediaSourceFormatsAndDefaults() {
    TransferListener listener = new TransferListener() {};
    // A null policy makes periods fall back to a new DefaultLoadErrorHandlingPolicy.
    SubtitleMediaSource.Factory factory = new SubtitleMediaSource.Factory(CountingDataSource::new)
        .setTrackId("track")
        .setLoadErrorHandlingPolicy(null);
    Uri uri = Uri.parse("file:///subs/de.srt");
    Format withId = new Format.Builder().setId("fid").setSampleMimeType("application/x-subrip").setLanguage("de").setSelectionFlags(4).build();
    SubtitleMediaSource source = factory.createMediaSource(uri, withId, 1_000);
    source.prepareSource((s, timeline) -> {}, listener);
    // createPeriod accepts a null allocator here.
    SubtitleMediaPeriod period = (SubtitleMediaPeriod) source.createPeriod(new MediaPeriodId("x"), null, 0);
    // The format's id wins over the track id; defaults: a new default policy, errors end the stream.
    assertEquals("fid", period.format.id);
    assertEquals("application/x-subrip", period.format.sampleMimeType);
    assertEquals("de", period.format.language);
    assertEquals(4, period.format.selectionFlags);
    assertTrue(period.loadErrorHandlingPolicy instanceof DefaultLoadErrorHandlingPolicy);
    assertTrue(period.treatLoadErrorsAsEndOfStream);
    assertSame(listener, period.transferListener);
    // No tag was set on this factory, so the item's tag is null.
    assertNull(source.getMediaItem().tag);
    Format withoutId = new Format.Builder().setSampleMimeType("text/vtt").build();
    // This source is never prepared, so its period has no transfer listener; with no format id,
    // the track id is used.
    SubtitleMediaPeriod second = (SubtitleMediaPeriod) factory.createMediaSource(uri, withoutId, 1)
        .createPeriod(new MediaPeriodId("x"), null, 0);
    assertEquals("track", second.format.id);
    assertNull(second.transferListener);
    Format noMime = new Format.Builder().setId("id").build();
    // A format without a sample MIME type is rejected with NullPointerException, as is a null data
    // source factory.
    assertThrows(NullPointerException.class, () -> factory.createMediaSource(uri, noMime, 1));
    assertThrows(NullPointerException.class, () -> new SubtitleMediaSource.Factory(null));
    // releasePeriod only accepts a SubtitleMediaPeriod; any other MediaPeriod raises
    // ClassCastException.
    assertThrows(ClassCastException.class, () -> source.releasePeriod(new MediaPeriod() {}));
  }

  @Test
  public void formatHolderClearEmptiesIt() {
    FormatHolder holder = new FormatHolder();
    holder.format = new Format.Builder().setId("a").build();
    holder.drmSession = new DrmSession() {};
    // clear sets both the format and the DRM session back to null.
    holder.clear();
    assertNull(holder.format);
    assertNull(holder.drmSession);
  }
}
