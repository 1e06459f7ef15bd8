package unnamed;

import java.io.IOException;

/** Helpers on a u11 input. */
public final class w11 {
  private w11() {}

  /**
   * Peeks up to maxLength bytes into target from offset, stopping early at the end of input.
   * Returns the end of the peeked bytes in target: offset plus the count peeked.
   */
  public static int c(u11 input, byte[] target, int offset, int maxLength) throws IOException {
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
