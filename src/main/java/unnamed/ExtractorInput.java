package unnamed;

import java.io.IOException;

/**
 * Input for extractors: reads move the read position; peeks look ahead of it from a peek position
 * without consuming anything. Positions are absolute offsets in the stream.
 */
public interface ExtractorInput {
  /** The read position. */
  long getPosition();

  /** The peek position. */
  long getPeekPosition();

  /** Peeks exactly length bytes into target; EOFException if the input ends first. */
  void peekFully(byte[] target, int offset, int length) throws IOException;

  /** Moves the peek position back to the read position. */
  void resetPeekPosition();

  /** Advances the peek position by length bytes; EOFException if the input ends first. */
  void advancePeekPosition(int length) throws IOException;

  /** Peeks up to length bytes into target; returns the count, or -1 at the end of input. */
  int peek(byte[] target, int offset, int length) throws IOException;

  /**
   * Reads exactly length bytes into target. Returns false when the input has ended before the
   * first byte and allowEndOfInput is set; EOFException when it ends otherwise.
   */
  boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  /** Skips exactly length bytes; EOFException if the input ends first. */
  void skipFully(int length) throws IOException;
}
