/*
 * Serves extractors from an opened DataSource through a growable peek buffer. Peeks pull source
 * bytes onto the end of the buffer and move a peek offset. Reads take buffered bytes from the
 * front first, shift the rest down, and then read straight from the source. position is the
 * absolute position of the buffer's first byte, so the peek position is position plus that offset.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * An ExtractorInput over an opened DataSource. Positions are absolute: the first byte the source gives is at
 * the position passed in (the DataSpec's position). Peeked bytes are buffered until read.
 */
public final class DefaultExtractorInput implements ExtractorInput {
  private final DataSource dataSource;
  private long position;
  private byte[] peekBuffer = new byte[64];
  private int peekBufferLength;
  private int peekBufferPosition;

  public DefaultExtractorInput(DataSource dataSource, long position) {
    this.dataSource = dataSource;
    this.position = position;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getPeekPosition() {
    return position + peekBufferPosition;
  }

  @Override
  public void resetPeekPosition() {
    peekBufferPosition = 0;
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    // The source is read only when every buffered byte has been peeked, and the result may be
    // shorter than length.
    if (peekBufferPosition == peekBufferLength && fillPeekBuffer(length) == -1) {
      return -1;
    }
    int count = Math.min(length, peekBufferLength - peekBufferPosition);
    System.arraycopy(peekBuffer, peekBufferPosition, target, offset, count);
    peekBufferPosition += count;
    return count;
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    advancePeekPosition(length);
    System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    // The source may return fewer bytes than asked, so filling repeats until length unpeeked bytes
    // are buffered, or throws at end of input.
    while (peekBufferLength - peekBufferPosition < length) {
      if (fillPeekBuffer(length - (peekBufferLength - peekBufferPosition)) == -1) {
        throw new EOFException();
      }
    }
    peekBufferPosition += length;
  }

  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
    // Buffered bytes are taken from index 0, the read position, regardless of how far peeking
    // went. For example, with 10 bytes buffered, reading 4 copies those 4 and shifts the other 6
    // to the front.
    int done = Math.min(length, peekBufferLength);
    System.arraycopy(peekBuffer, 0, target, offset, done);
    consumePeekBuffer(done);
    while (done < length) {
      int count = dataSource.read(target, offset + done, length - done);
      if (count == -1) {
        // It returns false only when end of input comes before any byte, from either the buffer or
        // the source.
        if (done == 0 && allowEndOfInput) {
          return false;
        }
        throw new EOFException();
      }
      done += count;
      position += count;
    }
    return true;
  }

  @Override
  public void skipFully(int length) throws IOException {
    // Skipping goes through a scratch array of at most 4096 bytes, reused across chunks; a length
    // of 0 reads nothing.
    byte[] scratch = new byte[Math.min(length, 4096)];
    for (int left = length; left > 0; left -= scratch.length) {
      readFully(scratch, 0, Math.min(left, scratch.length), false);
    }
  }

  /** Reads up to length more bytes from the source onto the end of the peek buffer. */
  private int fillPeekBuffer(int length) throws IOException {
    if (peekBufferLength + length > peekBuffer.length) {
      // Growth is at least double: a 64-byte buffer holding 60 bytes that needs 10 more grows to
      // max(128, 70) = 128.
      peekBuffer = Arrays.copyOf(peekBuffer, Math.max(peekBuffer.length * 2, peekBufferLength + length));
    }
    int count = dataSource.read(peekBuffer, peekBufferLength, length);
    if (count != -1) {
      peekBufferLength += count;
    }
    return count;
  }

  /** Drops the first count buffered bytes, which have been read; the peek restarts at the read position. */
  private void consumePeekBuffer(int count) {
    System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength - count);
    peekBufferLength -= count;
    position += count;
    peekBufferPosition = 0;
  }
}
