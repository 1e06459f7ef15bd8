package unnamed;

/** Reads bits, most significant first, from a byte array; the position counts bits. */
public final class BitArrayReader {
  private final byte[] data;
  private int position;

  public BitArrayReader(byte[] data) {
    this.data = data;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int bitPosition) {
    this.position = bitPosition;
  }

  /** Reads numBits (0 to 32) bits as an int; 32 bits may give a negative value. */
  public int readBits(int numBits) {
    int value = 0;
    for (int i = 0; i < numBits; i++, position++) {
      value = value << 1 | (data[position >> 3] >> (7 - (position & 7))) & 1;
    }
    return value;
  }
}
