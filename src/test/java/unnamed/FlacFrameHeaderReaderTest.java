package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.MediaBytes.bytes;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FLAC frame headers checked against a stream's STREAMINFO (4096 samples max, 44.1 kHz, 2 channels, 16 bits). */
@RunWith(RobolectricTestRunner.class)
public class FlacFrameHeaderReaderTest {
  private static final FlacStreamMetadata STREAM = new FlacStreamMetadata(
      bytes((short) 4096, (short) 4096, new byte[6], 44100L << 44 | 1L << 41 | 15L << 36, new byte[16]), 0);

  /** A frame header from its bytes after the 2 sync bytes, with its CRC-8 (polynomial 0x07) appended. */
  private static byte[] header(int sync, int... rest) {
    byte[] out = new byte[rest.length + 3];
    out[0] = (byte) (sync >> 8);
    out[1] = (byte) sync;
    int crc = 0;
    for (int i = 0; i < out.length - 1; i++) {
      if (i >= 2) out[i] = (byte) rest[i - 2];
      crc ^= out[i] & 0xFF;
      for (int k = 0; k < 8; k++) crc = (crc << 1 ^ ((crc & 0x80) != 0 ? 7 : 0)) & 0xFF;
    }
    out[out.length - 1] = (byte) crc;
    return out;
  }

  private static long check(byte[] header, int marker) {
    FlacFrameHeaderReader.SampleNumberHolder holder = new FlacFrameHeaderReader.SampleNumberHolder();
    holder.sampleNumber = -1;
    boolean valid = FlacFrameHeaderReader.isValidFrameHeader(new ByteArrayReader(header), STREAM, marker, holder);
    return valid ? holder.sampleNumber : -2 - holder.sampleNumber; // -1: holder untouched; -2 - n: written
  }

  private static ExtractorInput input(byte[] data) throws IOException {
    MediaBytes.Served source = new MediaBytes.Served().put("f.flac", data);
    source.open(new DataSpec.Builder().setUri(Uri.parse("f.flac")).build());
    return new DefaultExtractorInput(source, 0);
  }

  @Test
  public void validFrameHeaderGivesItsSampleNumber() {
    // RFC 9639 example 1: block size key 6 (1 sample), 44.1 kHz, stereo, 16 bits, frame 0, CRC 0xBF.
    assertEquals(0, check(bytes(0xFFF86918, (short) 0, (byte) 0xBF), 0xFFF8));
    // Frame 3 of a fixed block size stream starts at sample 3 * 4096; rate given in Hz (key 13).
    assertEquals(12288, check(header(0xFFF8, 0x1D, 0x18, 0x03, 0xAC, 0x44), 0xFFF8));
    // Variable block size: the coded number (2 bytes, 169) is the sample number; rate in tens of Hz.
    assertEquals(169, check(header(0xFFF9, 0x8E, 0x88, 0xC2, 0xA9, 0x11, 0x3A), 0xFFF9));
  }

  @Test
  public void frameHeaderChecksFailInOrder() {
    assertEquals(-1, check(header(0xFFF9, 0x69, 0x18, 0, 0), 0xFFF8)); // sync code
    assertEquals(-1, check(header(0xFFF8, 0x69, 0x08, 0, 0), 0xFFF8)); // one channel
    assertEquals(-1, check(header(0xFFF8, 0x69, 0xB8, 0, 0), 0xFFF8)); // channel key 11
    assertEquals(0, check(header(0xFFF8, 0x69, 0x98, 0, 0), 0xFFF8)); // mid/side stereo
    assertEquals(-1, check(header(0xFFF8, 0x69, 0x1C, 0, 0), 0xFFF8)); // 24 bits
    assertEquals(0, check(header(0xFFF8, 0x69, 0x10, 0, 0), 0xFFF8)); // bits from STREAMINFO
    assertEquals(-1, check(header(0xFFF8, 0x69, 0x19, 0, 0), 0xFFF8)); // reserved bit
    assertEquals(-1, check(header(0xFFF8, 0x69, 0x18, 0x80, 0), 0xFFF8)); // coded number
    assertEquals(-1, check(bytes(0xFFF86918, (byte) 0xFE, (byte) 0xBF), 0xFFF8)); // coded number cut by the end
    assertEquals(-2 - 4096, check(header(0xFFF8, 0x09, 0x18, 1, 0), 0xFFF8)); // block size key 0
    assertEquals(-2 - 4096, check(header(0xFFF8, 0x79, 0x18, 1, 0x10, 0x00), 0xFFF8)); // 4097 > 4096
    assertEquals(-2, check(header(0xFFF8, 0x6A, 0x18, 0, 0), 0xFFF8)); // 48 kHz
    assertEquals(-2, check(header(0xFFF8, 0x6C, 0x18, 0, 0, 44), 0xFFF8)); // 44 kHz
    assertEquals(-2, check(header(0xFFF8, 0x6F, 0x18, 0, 0), 0xFFF8)); // rate key 15
    assertEquals(0, check(header(0xFFF8, 0x60, 0x18, 0, 0), 0xFFF8)); // rate from STREAMINFO
    byte[] badCrc = header(0xFFF8, 0x69, 0x18, 0, 0);
    badCrc[badCrc.length - 1] ^= 1;
    assertEquals(-2, check(badCrc, 0xFFF8));
  }

  @Test
  public void blockSizeOfEveryKey() {
    int[] expected = {-1, 192, 576, 1152, 2304, 4608, 0x12 + 1, 0x3456 + 1, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768};
    for (int key = 0; key < 16; key++) {
      assertEquals(expected[key], FlacFrameHeaderReader.getBlockSize(new ByteArrayReader(bytes(key == 7 ? (short) 0x3456 : (short) 0x1234)), key));
    }
  }

  @Test
  public void peekingLeavesTheInputWhereItWas() throws IOException {
    ExtractorInput input = input(bytes((short) 0, header(0xFFF8, 0x69, 0x18, 0x03, 0), new byte[20]));
    input.advancePeekPosition(2);
    FlacFrameHeaderReader.SampleNumberHolder holder = new FlacFrameHeaderReader.SampleNumberHolder();
    assertTrue(FlacFrameHeaderReader.peekFrameHeaderMatches(input, STREAM, 0xFFF8, holder));
    assertEquals(12288, holder.sampleNumber);
    assertFalse(FlacFrameHeaderReader.peekFrameHeaderMatches(input, STREAM, 0xFFF9, holder));
    assertEquals(2, input.getPeekPosition());
    assertEquals(0, input.getPosition());

    input.skipFully(2);
    assertEquals(12288, FlacFrameHeaderReader.peekFrameSampleNumber(input, STREAM));
    assertEquals(2, input.getPeekPosition());
    assertEquals(2, input.getPosition());
    // Variable block size: a 7-byte coded sample number (36 bits).
    ExtractorInput variable = input(header(0xFFF9, 0x69, 0x18, 0xFE, 0xBF, 0xBF, 0xBF, 0xBF, 0xBF, 0xBF));
    assertEquals(0xFFFFFFFFFL, FlacFrameHeaderReader.peekFrameSampleNumber(variable, STREAM));
    // Near the end of the input the header peek stops short, and the header doesn't match.
    assertFalse(FlacFrameHeaderReader.peekFrameHeaderMatches(input(bytes((short) 0xFFF8, (byte) 0x69)), STREAM, 0xFFF8, holder));
  }

  @Test
  public void malformedCodedNumberIsAParserException() throws IOException {
    for (int first : new int[] {0x80, 0xFF, 0xC2}) {
      ExtractorInput input = input(header(0xFFF8, 0x69, 0x18, first, 0x00, 0, 0, 0, 0));
      assertThrows(ParserException.class, () -> FlacFrameHeaderReader.peekFrameSampleNumber(input, STREAM));
    }
    // Fixed block size: a 7-byte coded number runs past the six bytes read.
    ExtractorInput fixed = input(header(0xFFF8, 0x69, 0x18, 0xFE, 0xBF, 0xBF, 0xBF, 0xBF, 0xBF, 0xBF));
    assertThrows(ParserException.class, () -> FlacFrameHeaderReader.peekFrameSampleNumber(fixed, STREAM));
  }
}
