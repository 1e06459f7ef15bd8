package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflating into a ByteArrayReader, and the FLAC frame header checksum. */
public final class InflaterUtil {
  private InflaterUtil() {}

  /**
   * Inflates input's bytes from its position to its limit into output, which then holds the
   * inflated bytes from position 0 to its limit. Returns false when the data is malformed or ends
   * before the deflate stream does. The inflater is reset afterwards.
   */
  public static boolean inflate(ByteArrayReader input, ByteArrayReader output, Inflater inflater) {
    int length = input.limit() - input.getPosition();
    if (length <= 0) {
      return false;
    }
    byte[] out = new byte[Math.max(length * 2, 64)];
    int size = 0;
    inflater.setInput(input.getData(), input.getPosition(), length);
    try {
      while (!inflater.finished()) {
        if (size == out.length) {
          out = Arrays.copyOf(out, out.length * 2);
        }
        int count = inflater.inflate(out, size, out.length - size);
        size += count;
        if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
          return false;
        }
      }
      output.reset(out, size);
      return true;
    } catch (DataFormatException e) {
      return false;
    } finally {
      inflater.reset();
    }
  }
}
