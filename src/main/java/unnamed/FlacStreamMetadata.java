package unnamed;

/** The FLAC STREAMINFO values that frame headers are checked against. */
public final class FlacStreamMetadata {
  /** Sample rates of the frame header's sample-rate keys 1 to 11. */
  private static final int[] SAMPLE_RATES = {
    88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000
  };
  /** Bits per sample of the frame header's bits-per-sample keys 1 to 7 (0: key 3 is reserved). */
  private static final int[] BITS_PER_SAMPLE = {8, 12, 0, 16, 20, 24, 32};

  /** Maximum block size in samples. */
  public final int maxBlockSizeSamples;
  /** Sample rate in Hz. */
  public final int sampleRate;
  /** Frame header sample-rate key of sampleRate, or -1 when it has none. */
  public final int sampleRateLookupKey;
  /** Channel count. */
  public final int channels;
  /** Frame header bits-per-sample key of the stream's bit depth, or -1 when it has none. */
  public final int bitsPerSampleLookupKey;

  /** Reads the 34-byte STREAMINFO block body that starts at data[offset]. */
  public FlacStreamMetadata(byte[] data, int offset) {
    BitArrayReader reader = new BitArrayReader(data);
    reader.setPosition((offset + 2) * 8); // minimum block size
    maxBlockSizeSamples = reader.readBits(16);
    reader.setPosition(reader.getPosition() + 48); // minimum and maximum frame size
    sampleRate = reader.readBits(20);
    channels = reader.readBits(3) + 1;
    int bitsPerSample = reader.readBits(5) + 1;
    sampleRateLookupKey = keyOf(SAMPLE_RATES, sampleRate);
    bitsPerSampleLookupKey = keyOf(BITS_PER_SAMPLE, bitsPerSample);
  }

  private static int keyOf(int[] values, int value) {
    for (int k = 0; k < values.length; k++) {
      if (values[k] == value) {
        return k + 1;
      }
    }
    return -1;
  }
}
