/*
 * Tests DashUtil against an in-memory MediaBytes.Served source that holds an MPD, an fMP4 audio
 * file and a WebM video file built byte by byte here. The MPD's byte ranges are computed from the
 * same arrays, so changing a box or element moves the ranges with it. Tests load the manifest,
 * then a chunk index or format from one representation. They check the result, the (position,
 * length) pairs the source recorded when opened, and that it was closed afterwards.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static unnamed.MediaBytes.box;
import static unnamed.MediaBytes.bytes;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DASH loading from an MPD with an fMP4 audio and a WebM video representation, each a single
 * segment whose initialization and index ranges point into media bytes served here.
 */
@RunWith(RobolectricTestRunner.class)
public class DashUtilTest {
  private static final String MPD_URI = "http://127.0.0.1/dash/manifest.mpd";
  /**
   * MPD_URI's folder plus the manifest BaseURL media/ plus each representation's BaseURL give
   * exactly these, so lookups in the source match.
   */
  private static final String AUDIO_URI = "http://127.0.0.1/dash/media/audio.mp4";
  private static final String VIDEO_URI = "http://127.0.0.1/dash/media/video.webm";

  // fMP4: ftyp, moov (one 'soun' track, mp4a, English), sidx (timescale 48000, from 2 s), 2 segments.
  private static final byte[] MOOV = bytes(box("ftyp", "iso6", 0), box("moov", box("trak", box("mdia",
      box("mdhd", 0, 0, 0, 48000, 0, (short) (('e' - 96) << 10 | ('n' - 96) << 5 | ('g' - 96)), (short) 0),
      box("hdlr", 0, 0, "soun", new byte[13]),
      box("minf", box("stbl", box("stsd", 0, 1, box("mp4a", new byte[28]))))))));
  /**
   * Reference id 1, timescale 48000, earliest time 96000 (2 s), first offset 0, two references of
   * 48 and 32 bytes lasting 48000 (1 s) and 24000 (0.5 s); 0x90000000 sets starts-with-SAP and SAP
   * type 1.
   */
  private static final byte[] SIDX = box("sidx", 0, 1, 48000, 96000, 0, (short) 0, (short) 2, 48, 48000, 0x90000000, 32, 24000, 0x90000000);
  /**
   * Each mdat is 8 header bytes plus its body, 48 and 32 bytes, matching the two sidx reference
   * sizes.
   */
  private static final byte[] AUDIO = bytes(MOOV, SIDX, box("mdat", new byte[40]), box("mdat", new byte[24]));

  // WebM: EBML header, Segment with Info (1 ms timecodes, 3 s), Tracks (VP9, French), Void, Cues, 2 Clusters.
  private static final byte[] EBML = el(0x1A45DFA3, el(0x4282, "webm"));
  private static final byte[] HEAD = bytes(el(0x1549A966, el(0x2AD7B1, 1000000), el(0x4489, 3000f)),
      el(0x1654AE6B, el(0xAE, el(0x83, (byte) 1), el(0x86, "V_VP9"), el(0x22B59C, "fra"))));
  /**
   * The Void element leaves a gap between the initialization range (ending after HEAD) and the
   * index range (starting at Cues), which forces two separate loads for the video.
   */
  private static final byte[] VOID = el(0xEC, new byte[3]);
  /**
   * Cluster bodies are filler; with el's 12-byte header the clusters are 42 and 22 bytes, and only
   * their positions and sizes reach the index.
   */
  private static final byte[] CLUSTER_1 = el(0x1F43B675, new byte[30]);
  private static final byte[] CLUSTER_2 = el(0x1F43B675, new byte[10]);
  /**
   * Offsets counted from the start of the Segment body, which is where WebM cue positions count
   * from.
   */
  private static final int CUES_AT = HEAD.length + VOID.length; // in the segment
  /**
   * cues(0, 0) gives the true length because el always writes an 8-byte size and each position is
   * a fixed-width int, so the values do not change the size.
   */
  private static final int CLUSTERS_AT = CUES_AT + cues(0, 0).length;
  private static final byte[] VIDEO = bytes(EBML, el(0x18538067, HEAD, VOID, cues(CLUSTERS_AT, CLUSTERS_AT + CLUSTER_1.length), CLUSTER_1, CLUSTER_2));
  /**
   * The Segment element's 4-byte id plus its 8-byte size, so SEGMENT is the file offset of the
   * Segment body.
   */
  private static final int SEGMENT = EBML.length + 12;

  /**
   * Ranges are inclusive, hence every end has -1. The video SegmentBase sits on the adaptation
   * set, so v1 and v2 inherit it; v2's absolute BaseURL replaces the resolved one. The second
   * period holds only text, with no SegmentBase.
   */
  private static final String MPD = "<?xml version=\"1.0\"?>\n"
      + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\"><BaseURL>media/</BaseURL>\n"
      + " <Period id=\"p0\">\n"
      + "  <AdaptationSet contentType=\"audio\" lang=\"en\"><Representation id=\"a1\" mimeType=\"audio/mp4\">"
      + "<BaseURL>audio.mp4</BaseURL><SegmentBase indexRange=\"" + MOOV.length + "-" + (MOOV.length + SIDX.length - 1) + "\">"
      + "<Initialization range=\"0-" + (MOOV.length - 1) + "\"/></SegmentBase></Representation></AdaptationSet>\n"
      + "  <AdaptationSet mimeType=\"video/webm\"><SegmentBase indexRange=\"" + (SEGMENT + CUES_AT) + "-" + (SEGMENT + CLUSTERS_AT - 1) + "\">"
      + "<Initialization range=\"0-" + (SEGMENT + HEAD.length - 1) + "\"/></SegmentBase>"
      + "<Representation id=\"v1\"><BaseURL>video.webm</BaseURL></Representation>"
      + "<Representation id=\"v2\"><BaseURL>http://127.0.0.1/v2.webm</BaseURL></Representation></AdaptationSet>\n"
      + " </Period>\n"
      + " <Period id=\"p1\"><AdaptationSet contentType=\"text\"><Representation id=\"t1\" mimeType=\"text/vtt\"/></AdaptationSet></Period>\n"
      + "</MPD>\n";

  /**
   * Records each open in opened and tracks in isOpen whether the last one is still unclosed; put
   * replaces content, which later tests use to corrupt files.
   */
  private final MediaBytes.Served served = new MediaBytes.Served()
      .put(MPD_URI, MPD.getBytes(StandardCharsets.UTF_8)).put(AUDIO_URI, AUDIO).put(VIDEO_URI, VIDEO);

  /** An EBML element: id, 8-byte size, body. */
  private static byte[] el(int id, Object... body) {
    byte[] data = bytes(body);
    byte[] idBytes = bytes(id);
    // Drops the leading zero bytes of the big-endian 4-byte id, e.g. 0xEC keeps 1 byte and 0x4282
    // keeps 2, because EBML ids are written at their natural width.
    int skip = id >>> 24 != 0 ? 0 : id >>> 16 != 0 ? 1 : id >>> 8 != 0 ? 2 : 3;
    // The marker byte 0x01 followed by seven length bytes forms an 8-byte EBML size, whatever the
    // body length.
    return bytes(Arrays.copyOfRange(idBytes, skip, 4), (byte) 1, Arrays.copyOfRange(bytes((long) data.length), 1, 8), data);
  }

  /**
   * Two cue points at 0 ms and 1000 ms on track 1; with 1 ms timecodes and a 3 s duration they
   * give chunks of 1 s and 2 s.
   */
  private static byte[] cues(int firstCluster, int secondCluster) {
    return el(0x1C53BB6B, el(0xBB, el(0xB3, (short) 0), el(0xB7, el(0xF7, (byte) 1), el(0xF1, firstCluster))),
        el(0xBB, el(0xB3, (short) 1000), el(0xB7, el(0xF7, (byte) 1), el(0xF1, secondCluster))));
  }

  /**
   * Each call loads the manifest again and records that open, which is why tests clear opened
   * after calling it.
   */
  private Period period() throws IOException {
    return DashUtil.loadManifest(served, Uri.parse(MPD_URI)).periods.get(0);
  }

  private static void assertIndex(ChunkIndex index, long[] offsets, int[] sizes, long[] timesUs, long[] durationsUs) {
    assertArrayEquals(offsets, index.offsets);
    assertArrayEquals(sizes, index.sizes);
    assertArrayEquals(timesUs, index.timesUs);
    assertArrayEquals(durationsUs, index.durationsUs);
  }

  /**
   * Takes (position, length) pairs in open order; called with none, it asserts nothing was opened.
   * Either way the source must end closed.
   */
  private void assertOpened(long... positionsAndLengths) {
    assertEquals(positionsAndLengths.length / 2, served.opened.size());
    for (int i = 0; i < served.opened.size(); i++) {
      assertEquals(positionsAndLengths[2 * i], served.opened.get(i).position);
      assertEquals(positionsAndLengths[2 * i + 1], served.opened.get(i).length);
    }
    assertFalse(served.isOpen);
  }

  @Test
  public void buildsRequestsAgainstTheFirstBaseUrl() {
    Format format = new Format.Builder().setId("v1").build();
    Representation representation = new Representation(format,
        Arrays.asList(new BaseUrl("http://127.0.0.1/a/b/"), new BaseUrl("http://127.0.0.1/other/")), null, null, "key-1");
    // Only the first base URL is used; the cache key and flags are passed through unchanged.
    DataSpec spec = DashUtil.buildRequestSpec(representation, new RangedUri("seg/x.mp4", 100, 50), 3);
    assertEquals("http://127.0.0.1/a/b/seg/x.mp4", spec.uri.toString());
    assertEquals(100, spec.position);
    assertEquals(50, spec.length);
    assertEquals("key-1", spec.key);
    assertEquals(3, spec.flags);
    // "../d.mp4" resolves against the folder of c.mp4's parent, giving /a/d.mp4; a length of -1
    // means the request is unbounded.
    DataSpec whole = DashUtil.buildDataSpec("http://127.0.0.1/a/b/c.mp4", new RangedUri("../d.mp4", 0, -1), null, 0);
    assertEquals("http://127.0.0.1/a/d.mp4", whole.uri.toString());
    assertEquals(-1, whole.length);
    assertNull(whole.key);
  }

  @Test
  public void loadsTheManifest() throws IOException {
    DashManifest manifest = DashUtil.loadManifest(served, Uri.parse(MPD_URI));
    assertFalse(served.isOpen);
    assertEquals(2, manifest.periods.size());
    Period period = manifest.periods.get(0);
    // Index lookups by ExoPlayer track type (1 audio, 2 video, 3 text): audio is set 0, video set
    // 1, and the first period has no text, hence -1.
    assertEquals(1, period.getAdaptationSetIndex(2));
    assertEquals(0, period.getAdaptationSetIndex(1));
    assertEquals(-1, period.getAdaptationSetIndex(3));
    assertEquals(0, manifest.periods.get(1).getAdaptationSetIndex(3));
    Representation audio = period.adaptationSets.get(0).representations.get(0);
    assertEquals("a1", audio.format.id);
    assertEquals("audio/mp4", audio.format.containerMimeType);
    assertEquals("en", audio.format.language);
    assertEquals(AUDIO_URI, audio.baseUrls.get(0).url);
    // The inclusive index range MOOV.length to MOOV.length + SIDX.length - 1 gives a length of
    // exactly SIDX.length.
    assertEquals(MOOV.length, audio.getIndexUri().start);
    assertEquals(SIDX.length, audio.getIndexUri().length);
    assertEquals(MOOV.length, audio.getInitializationUri().length);
    List<Representation> videos = period.adaptationSets.get(1).representations;
    assertEquals("video/webm", videos.get(1).format.containerMimeType);
    assertEquals("http://127.0.0.1/v2.webm", videos.get(1).baseUrls.get(0).url);
    assertEquals(SEGMENT + CUES_AT, videos.get(1).getIndexUri().start); // SegmentBase of the adaptation set
    // The text representation has no SegmentBase, so it has no initialization range.
    assertNull(manifest.periods.get(1).adaptationSets.get(0).representations.get(0).getInitializationUri());
  }

  @Test
  public void loadsChunkIndexesFromSidxAndCues() throws IOException {
    Period period = period();
    served.opened.clear();
    ChunkIndex audio = DashUtil.loadChunkIndex(served, 1, period.adaptationSets.get(0).representations.get(0));
    // Media starts right after the sidx because its first offset is 0; times are 96000/48000 = 2
    // s, then 2 s + 1 s = 3 s.
    int audioMedia = MOOV.length + SIDX.length;
    assertIndex(audio, new long[] {audioMedia, audioMedia + 48}, new int[] {48, 32}, new long[] {2_000_000, 3_000_000}, new long[] {1_000_000, 500_000});
    assertOpened(0, audioMedia); // adjacent ranges, one load

    served.opened.clear();
    ChunkIndex video = DashUtil.loadChunkIndex(served, 2, period.adaptationSets.get(1).representations.get(0));
    // Cue positions are relative to the Segment body, so SEGMENT is added to get file offsets.
    long clusters = SEGMENT + CLUSTERS_AT;
    assertIndex(video, new long[] {clusters, clusters + CLUSTER_1.length}, new int[] {CLUSTER_1.length, CLUSTER_2.length},
        new long[] {0, 1_000_000}, new long[] {1_000_000, 2_000_000});
    // The first open covers the initialization range, the second only the Cues element.
    assertOpened(0, SEGMENT + HEAD.length, SEGMENT + CUES_AT, CLUSTERS_AT - CUES_AT); // a gap: two loads
  }

  @Test
  public void loadsFormatsFromInitializationData() throws IOException {
    Period period = period();
    served.opened.clear();
    // Reading a format needs only the initialization range, so the index is never opened.
    Format video = DashUtil.loadFormatFromRepresentation(served, 2, period.adaptationSets.get(1).representations.get(0));
    assertEquals("video/x-vnd.on2.vp9", video.sampleMimeType);
    assertEquals("fr", video.language); // Format normalizes "fra" to "fr"
    assertOpened(0, SEGMENT + HEAD.length); // initialization only

    Format sample = DashUtil.loadSampleFormatFromPeriod(served, period); // video before audio
    assertEquals("v1", sample.id);
    assertNull(sample.containerMimeType); // ExoPlayer takes no container MIME type from the manifest
    assertEquals("video/x-vnd.on2.vp9", sample.sampleMimeType);
    // A period holding only the audio set makes the audio representation the sample source.
    Format audio = DashUtil.loadSampleFormatFromPeriod(served, new Period(Collections.singletonList(period.adaptationSets.get(0))));
    assertEquals("a1", audio.id);
    assertEquals("audio/mp4a-latm", audio.sampleMimeType);
    assertEquals("en", audio.language); // for audio the manifest's language wins
    // A period with only text has neither a video nor an audio representation.
    assertNull(DashUtil.loadSampleFormatFromPeriod(served, DashUtil.loadManifest(served, Uri.parse(MPD_URI)).periods.get(1)));
  }

  @Test
  public void missingRangesLoadNothingAndFailuresCloseTheSource() throws IOException {
    Representation audio = period().adaptationSets.get(0).representations.get(0);
    served.opened.clear();
    Representation noInit = new Representation(audio.format, audio.baseUrls, null, audio.getIndexUri(), null);
    // Without an initialization range, neither a chunk index nor a format is loaded, and nothing
    // is opened.
    assertNull(DashUtil.loadChunkIndex(served, 1, noInit));
    assertNull(DashUtil.loadFormatFromRepresentation(served, 1, noInit));
    Representation noIndex = new Representation(audio.format, audio.baseUrls, audio.getInitializationUri(), null, null);
    assertNull(DashUtil.loadChunkIndex(served, 1, noIndex));
    assertOpened();

    // Cutting 4 bytes off the sidx makes the index read fail; the source must still be closed
    // after the exception.
    served.put(AUDIO_URI, Arrays.copyOf(AUDIO, MOOV.length + SIDX.length - 4)); // sidx cut short
    assertThrows(IOException.class, () -> DashUtil.loadChunkIndex(served, 1, audio));
    assertFalse(served.isOpen);
    // A truncated MPD surfaces as an IOException, and the source is closed afterwards here too.
    served.put(MPD_URI, "<MPD><Period>".getBytes(StandardCharsets.UTF_8));
    assertThrows(IOException.class, () -> DashUtil.loadManifest(served, Uri.parse(MPD_URI)));
    assertFalse(served.isOpen);
  }
}
