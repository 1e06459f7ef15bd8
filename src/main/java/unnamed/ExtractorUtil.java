package unnamed;

import java.io.IOException;

/** Helpers on an ExtractorInput. */
public final class ExtractorUtil {
  private ExtractorUtil() {}

  /**
   * Peeks up to maxLength bytes into target from offset, stopping early at the end of input.
   * Returns the end of the peeked bytes in target: offset plus the count peeked.
   */
  public static int peekToLength(ExtractorInput input, byte[] target, int offset, int maxLength) throws IOException {
    int end = offset;
    while (end < offset + maxLength) {
      int count = input.peek(target, end, offset + maxLength - end);
      if (count == -1) {
        break;
      }
      end += count;
    }
    return end;
  }
}
