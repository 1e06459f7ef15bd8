// Stand-in for com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor (ExoPlayer),
// written from its caller in package unnamed (DashUtil): no sample reading, only what DashUtil
// needs from the top-level boxes: each track's sample format from 'moov' and the chunk index
// from 'sidx'. Other boxes are skipped.
package com.google.android.exoplayer2.extractor.mp4;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChunkIndex;
import unnamed.ExtractorInput;

/** Reads track formats and the segment index of a fragmented MP4 stream. */
public final class FragmentedMp4Extractor implements Extractor {
  private static final int MOOV = 0x6D6F6F76;
  private static final int TRAK = 0x7472616B;
  private static final int MDIA = 0x6D646961;
  private static final int MDHD = 0x6D646864;
  private static final int HDLR = 0x68646C72;
  private static final int MINF = 0x6D696E66;
  private static final int STBL = 0x7374626C;
  private static final int STSD = 0x73747364;
  private static final int SIDX = 0x73696478;

  @Nullable private Output output;

  @Override
  public void init(Output output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input) throws IOException {
    byte[] header = new byte[16];
    if (!input.readFully(header, 0, 8, true)) {
      return RESULT_END_OF_INPUT;
    }
    ByteBuffer buffer = ByteBuffer.wrap(header);
    long size = buffer.getInt() & 0xFFFFFFFFL;
    int type = buffer.getInt();
    int headerSize = 8;
    if (size == 1) {
      input.readFully(header, 8, 8, false);
      size = buffer.getLong();
      headerSize = 16;
    }
    if (size < headerSize) {
      throw ParserException.createForMalformedContainer("Unsupported box size " + size, null);
    }
    int bodySize = (int) (size - headerSize);
    if (type != MOOV && type != SIDX) {
      input.skipFully(bodySize);
      return RESULT_CONTINUE;
    }
    byte[] body = new byte[bodySize];
    input.readFully(body, 0, bodySize, false);
    if (type == MOOV) {
      for (ByteBuffer trak : children(ByteBuffer.wrap(body), TRAK)) {
        readTrack(trak);
      }
    } else {
      // Offsets in the sidx count from the first byte after it.
      output.seekMap(readSidx(ByteBuffer.wrap(body), input.getPosition()));
    }
    return RESULT_CONTINUE;
  }

  @Override
  public void release() {}

  private void readTrack(ByteBuffer trak) {
    ByteBuffer mdia = child(trak, MDIA);
    ByteBuffer hdlr = child(mdia, HDLR);
    if (hdlr == null) {
      return;
    }
    int handler = hdlr.getInt(8);
    int trackType = handler == 0x736F756E ? 1 : handler == 0x76696465 ? 2 : handler == 0x74657874 || handler == 0x73756274 ? 3 : -1;
    String language = null;
    ByteBuffer mdhd = child(mdia, MDHD);
    if (mdhd != null) {
      // Three 5-bit letters, each an offset from 0x60.
      int packed = mdhd.getShort(mdhd.get(0) == 0 ? 20 : 32);
      language = new String(new char[] {(char) (0x60 + (packed >> 10 & 31)), (char) (0x60 + (packed >> 5 & 31)), (char) (0x60 + (packed & 31))});
    }
    ByteBuffer stsd = child(child(child(mdia, MINF), STBL), STSD);
    String mimeType = stsd == null || stsd.getInt(4) == 0 ? null : mimeTypeOf(stsd.getInt(12));
    output.track(trackType, new Format.Builder().setSampleMimeType(mimeType).setLanguage(language).build());
  }

  @Nullable
  private static String mimeTypeOf(int sampleEntryType) {
    switch (sampleEntryType) {
      case 0x61766331: // avc1
      case 0x61766333: // avc3
        return "video/avc";
      case 0x68766331: // hvc1
      case 0x68657631: // hev1
        return "video/hevc";
      case 0x76703039: // vp09
        return "video/x-vnd.on2.vp9";
      case 0x6D703461: // mp4a
        return "audio/mp4a-latm";
      case 0x4F707573: // Opus
        return "audio/opus";
      case 0x77767474: // wvtt
        return "text/vtt";
      default:
        return null;
    }
  }

  private static ChunkIndex readSidx(ByteBuffer sidx, long endPosition) throws ParserException {
    int version = sidx.get(0);
    sidx.position(8); // version, flags, reference id
    long timescale = sidx.getInt() & 0xFFFFFFFFL;
    long time = version == 0 ? sidx.getInt() & 0xFFFFFFFFL : sidx.getLong();
    long offset = endPosition + (version == 0 ? sidx.getInt() & 0xFFFFFFFFL : sidx.getLong());
    sidx.getShort(); // reserved
    int count = sidx.getShort() & 0xFFFF;
    int[] sizes = new int[count];
    long[] offsets = new long[count];
    long[] durationsUs = new long[count];
    long[] timesUs = new long[count];
    for (int i = 0; i < count; i++) {
      int reference = sidx.getInt();
      if (reference < 0) {
        throw ParserException.createForMalformedContainer("Unhandled indirect reference", null);
      }
      long duration = sidx.getInt() & 0xFFFFFFFFL;
      sidx.getInt(); // stream access point
      sizes[i] = reference;
      offsets[i] = offset;
      timesUs[i] = time * 1_000_000 / timescale;
      durationsUs[i] = (time + duration) * 1_000_000 / timescale - timesUs[i];
      offset += reference;
      time += duration;
    }
    return new ChunkIndex(sizes, offsets, durationsUs, timesUs);
  }

  /** The bodies of the child boxes of the given type, in order. */
  private static List<ByteBuffer> children(ByteBuffer parent, int type) {
    List<ByteBuffer> found = new ArrayList<>();
    for (int position = 0; position + 8 <= parent.capacity(); ) {
      int size = parent.getInt(position);
      if (size < 8 || position + size > parent.capacity()) {
        break;
      }
      if (parent.getInt(position + 4) == type) {
        found.add(parent.slice(position + 8, size - 8));
      }
      position += size;
    }
    return found;
  }

  /** The body of the first child box of the given type, or null (also for a null parent). */
  @Nullable
  private static ByteBuffer child(@Nullable ByteBuffer parent, int type) {
    List<ByteBuffer> found = parent == null ? new ArrayList<>() : children(parent, type);
    return found.isEmpty() ? null : found.get(0);
  }
}
