package unnamed;

/**
 * Reads big-endian values from a byte array, between a read position and a limit. Only
 * readUtf8LongValue checks against the limit; other reads past the end of the array throw
 * ArrayIndexOutOfBoundsException.
 */
public final class ByteArrayReader {
  private byte[] data;
  private int position;
  private int limit;

  /** An empty reader, to be filled later (for example by InflaterUtil.inflate). */
  public ByteArrayReader() {
    this(new byte[0]);
  }

  /** A reader over a new zeroed array of the given length, with the limit at its end. */
  public ByteArrayReader(int length) {
    this(new byte[length]);
  }

  /** A reader over data, with the limit at its end. */
  public ByteArrayReader(byte[] data) {
    this.data = data;
    this.limit = data.length;
  }

  /** Replaces the data; the position goes back to 0 and the limit to the given one. */
  void reset(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
    this.position = 0;
  }

  public byte[] getData() {
    return data;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /** The end of the readable data (exclusive). */
  public int limit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    return readUnsignedByte() << 8 | readUnsignedByte();
  }

  public int readInt() {
    return readUnsignedShort() << 16 | readUnsignedShort();
  }

  public float readFloat() {
    return Float.intBitsToFloat(readInt());
  }

  /** Reads four bytes as an unsigned 32-bit value. */
  public long readUnsignedInt() {
    return readInt() & 0xFFFFFFFFL;
  }

  /**
   * Reads a number coded as in FLAC frame headers (UTF-8 style, 1 to 7 bytes, up to 36 bits).
   * Throws NumberFormatException, without moving the position, when the first byte is not a valid
   * lead byte, the coded number would run past the limit, or a following byte is not 10xxxxxx.
   */
  public long readUtf8LongValue() {
    int first = data[position] & 0xFF;
    int length = 1;
    if (first >= 0x80) {
      length = Integer.numberOfLeadingZeros(~first << 24);
      if (length < 2 || length > 7) {
        throw new NumberFormatException("Invalid first byte: " + first);
      }
    }
    if (position + length > limit) {
      throw new NumberFormatException("Coded number runs past the limit: " + length + " bytes");
    }
    long value = length == 1 ? first : first & (0x7F >> length);
    for (int i = 1; i < length; i++) {
      int next = data[position + i] & 0xFF;
      if ((next & 0xC0) != 0x80) {
        throw new NumberFormatException("Invalid continuation byte: " + next);
      }
      value = value << 6 | (next & 0x3F);
    }
    position += length;
    return value;
  }
}
