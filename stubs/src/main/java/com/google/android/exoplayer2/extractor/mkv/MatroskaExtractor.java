// Stand-in for com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor (ExoPlayer), written
// from its caller in package unnamed (DashUtil): no sample reading, only what DashUtil needs from
// a WebM/Matroska stream: each track's sample format from Tracks and the chunk index from Cues
// (with Info's timecode scale and duration). It enters Segment and Tracks and skips what it
// doesn't use, so it keeps the segment's position between loads of separate byte ranges.
package com.google.android.exoplayer2.extractor.mkv;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChunkIndex;
import unnamed.ExtractorInput;

/** Reads track formats and the cue index of a WebM stream. */
public final class MatroskaExtractor implements Extractor {
  private static final int SEGMENT = 0x18538067;
  private static final int INFO = 0x1549A966;
  private static final int TIMECODE_SCALE = 0x2AD7B1;
  private static final int DURATION = 0x4489;
  private static final int TRACKS = 0x1654AE6B;
  private static final int TRACK_ENTRY = 0xAE;
  private static final int TRACK_TYPE = 0x83;
  private static final int CODEC_ID = 0x86;
  private static final int LANGUAGE = 0x22B59C;
  private static final int CUES = 0x1C53BB6B;
  private static final int CUE_POINT = 0xBB;
  private static final int CUE_TIME = 0xB3;
  private static final int CUE_TRACK_POSITIONS = 0xB7;
  private static final int CUE_CLUSTER_POSITION = 0xF1;

  @Nullable private Output output;
  private long segmentStart = -1;
  private long segmentEnd = -1;
  private long timecodeScale = 1_000_000;
  private double duration = -1;

  @Override
  public void init(Output output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input) throws IOException {
    byte[] scratch = new byte[8];
    if (!input.readFully(scratch, 0, 1, true)) {
      return RESULT_END_OF_INPUT;
    }
    int id = (int) readVarint(input, scratch, true);
    long size = readVarint(input, scratch, false);
    if (id == SEGMENT) {
      segmentStart = input.getPosition();
      segmentEnd = segmentStart + size;
    } else if (id == INFO || id == TRACK_ENTRY || id == CUES) {
      byte[] body = new byte[(int) size];
      input.readFully(body, 0, body.length, false);
      List<Element> elements = elements(ByteBuffer.wrap(body));
      if (id == INFO) {
        readInfo(elements);
      } else if (id == TRACK_ENTRY) {
        readTrackEntry(elements);
      } else {
        readCues(elements);
      }
    } else if (id != TRACKS) {
      // Clusters, like any element other than Segment, Tracks, Info, TrackEntry and Cues, are
      // skipped whole here, so no sample data reaches the output. ExoPlayer's MatroskaExtractor
      // instead reads the blocks in each Cluster and writes their samples to track outputs.
      input.skipFully((int) size);
    }
    return RESULT_CONTINUE;
  }

  @Override
  public void release() {}

  private void readInfo(List<Element> elements) {
    for (Element element : elements) {
      int id = element.id;
      if (id == TIMECODE_SCALE) {
        timecodeScale = unsigned(element.data);
      } else if (id == DURATION) {
        duration = element.data.capacity() == 4 ? element.data.getFloat(0) : element.data.getDouble(0);
      }
    }
  }

  private void readTrackEntry(List<Element> elements) {
    long type = 0;
    String codecId = "";
    String language = "eng";
    for (Element element : elements) {
      int id = element.id;
      if (id == TRACK_TYPE) {
        type = unsigned(element.data);
      } else if (id == CODEC_ID) {
        codecId = string(element.data);
      } else if (id == LANGUAGE) {
        language = string(element.data);
      }
    }
    int trackType = type == 1 ? 2 : type == 2 ? 1 : type == 0x11 ? 3 : -1;
    output.track(trackType, new Format.Builder().setSampleMimeType(mimeTypeOf(codecId)).setLanguage(language).build());
  }

  @Nullable
  private static String mimeTypeOf(String codecId) {
    switch (codecId) {
      case "V_VP8":
        return "video/x-vnd.on2.vp8";
      case "V_VP9":
        return "video/x-vnd.on2.vp9";
      case "V_AV1":
        return "video/av01";
      case "A_OPUS":
        return "audio/opus";
      case "A_VORBIS":
        return "audio/vorbis";
      case "S_TEXT/WEBVTT":
        return "text/vtt";
      // A codec id not listed here gives a track with a null sample MIME type, whereas ExoPlayer's
      // MatroskaExtractor recognises many more ids, such as V_MPEG4/ISO/AVC.
      default:
        return null;
    }
  }

  /** Gives an index only once the segment's position and the duration are known. */
  private void readCues(List<Element> cuePoints) throws ParserException {
    List<long[]> cues = new ArrayList<>();
    for (Element cuePoint : cuePoints) {
      if (cuePoint.id != CUE_POINT) {
        continue;
      }
      long[] cue = {-1, -1};
      for (Element element : elements(cuePoint.data)) {
        int id = element.id;
        if (id == CUE_TIME) {
          cue[0] = unsigned(element.data);
        } else if (id == CUE_TRACK_POSITIONS) {
          for (Element position : elements(element.data)) {
            if (position.id == CUE_CLUSTER_POSITION && cue[1] == -1) {
              cue[1] = unsigned(position.data);
            }
          }
        }
      }
      cues.add(cue);
    }
    if (segmentStart == -1 || duration < 0 || cues.isEmpty()) {
      return;
    }
    int count = cues.size();
    int[] sizes = new int[count];
    long[] offsets = new long[count];
    long[] durationsUs = new long[count];
    long[] timesUs = new long[count];
    for (int i = 0; i < count; i++) {
      if (cues.get(i)[0] == -1 || cues.get(i)[1] == -1) {
        throw ParserException.createForMalformedContainer("Cue without time or position", null);
      }
      timesUs[i] = cues.get(i)[0] * timecodeScale / 1000;
      offsets[i] = segmentStart + cues.get(i)[1];
    }
    for (int i = 0; i < count; i++) {
      long end = i + 1 < count ? offsets[i + 1] : segmentEnd;
      long endUs = i + 1 < count ? timesUs[i + 1] : (long) (duration * timecodeScale / 1000);
      sizes[i] = (int) (end - offsets[i]);
      durationsUs[i] = endUs - timesUs[i];
    }
    output.seekMap(new ChunkIndex(sizes, offsets, durationsUs, timesUs));
  }

  /**
   * Reads an EBML variable-length integer whose first byte is in scratch[0]; with keepMarker (for
   * ids) the length marker bit stays in the value.
   */
  private static long readVarint(ExtractorInput input, byte[] scratch, boolean keepMarker) throws IOException {
    if (!keepMarker) {
      input.readFully(scratch, 0, 1, false);
    }
    int length = varintLength(scratch[0]);
    input.readFully(scratch, 1, length - 1, false);
    return varint(ByteBuffer.wrap(scratch), keepMarker);
  }

  private static int varintLength(byte first) throws ParserException {
    int length = Integer.numberOfLeadingZeros(first & 0xFF) - 23;
    if (length > 8) {
      throw ParserException.createForMalformedContainer("Invalid EBML length byte", null);
    }
    return length;
  }

  private static long varint(ByteBuffer buffer, boolean keepMarker) throws ParserException {
    int first = buffer.get() & 0xFF;
    int length = varintLength((byte) first);
    long value = keepMarker ? first : first & (0xFF >> length);
    for (int i = 1; i < length; i++) {
      value = value << 8 | (buffer.get() & 0xFF);
    }
    return value;
  }

  /** The child elements of a master element's body. */
  private static List<Element> elements(ByteBuffer body) throws ParserException {
    List<Element> elements = new ArrayList<>();
    while (body.hasRemaining()) {
      int id = (int) varint(body, true);
      int size = (int) varint(body, false);
      elements.add(new Element(id, body.slice(body.position(), size)));
      body.position(body.position() + size);
    }
    return elements;
  }

  private static long unsigned(ByteBuffer data) {
    long value = 0;
    for (int i = 0; i < data.capacity(); i++) {
      value = value << 8 | (data.get(i) & 0xFF);
    }
    return value;
  }

  private static String string(ByteBuffer data) {
    byte[] bytes = new byte[data.capacity()];
    data.get(0, bytes);
    return new String(bytes, StandardCharsets.UTF_8).replace("\0", "");
  }

  private static final class Element {
    final int id;
    final ByteBuffer data;

    Element(int id, ByteBuffer data) {
      this.id = id;
      this.data = data;
    }
  }
}
