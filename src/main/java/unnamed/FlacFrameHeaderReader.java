package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Static checks that test a frame header against FlacStreamMetadata. The private constructor stops
 * it being instantiated.
 */
public final class FlacFrameHeaderReader {
    private FlacFrameHeaderReader() {}

    /**
     * Fails for keys that getBlockSize maps to -1 and for sizes above maxBlockSizeSamples. Keys 6 and 7 consume one
     * or two bytes from data.
     */
    private static boolean isBlockSizeValid(ByteArrayReader data, FlacStreamMetadata flacStreamMetadata, int blockSizeKey) {
        int blockSize = getBlockSize(data, blockSizeKey);
        return blockSize != -1 && blockSize <= flacStreamMetadata.maxBlockSizeSamples;
    }

    /**
     * Reads the stored byte before computing the CRC. It must therefore run last, once every
     * earlier field has been consumed.
     */
    private static boolean isFrameCrcValid(ByteArrayReader data, int frameStartPosition) {
        int storedCrc = data.readUnsignedByte();
        int limit = data.getPosition();
        return storedCrc == Util.crc8(data.getData(), frameStartPosition, limit - 1, 0);
    }

    /**
     * Returns false and leaves the holder untouched when the coded number cannot be parsed. In
     * fixed mode the value is multiplied by maxBlockSizeSamples, so a value of 3 with 4096 gives 12288.
     */
    private static boolean readSampleNumber(ByteArrayReader data, FlacStreamMetadata flacStreamMetadata, boolean isBlockSizeVariable, SampleNumberHolder sampleNumberHolder) {
        long sampleNumber;
        try {
            sampleNumber = data.readUtf8LongValue();
        } catch (NumberFormatException e) {
            return false;
        }
        // A fixed block size stream stores the frame number instead of the sample number.
        sampleNumberHolder.sampleNumber = !isBlockSizeVariable ? sampleNumber * flacStreamMetadata.maxBlockSizeSamples : sampleNumber;
        return true;
    }

    /**
     * The checks run in the written order and stop at the first failure. The order matters because
     * the sample number, block size, sample rate and CRC steps each consume bytes from data in
     * turn. sampleNumberHolder may already be written when a later check fails.
     */
    public static boolean isValidFrameHeader(ByteArrayReader data, FlacStreamMetadata flacStreamMetadata, int frameStartMarker, SampleNumberHolder sampleNumberHolder) {
        int position = data.getPosition();
        long frameBits = data.readUnsignedInt();
        // Everything above the low 16 bits of the four bytes read must equal frameStartMarker.
        long syncCode = frameBits >>> 16;
        if (syncCode != frameStartMarker) return false;
        // Bit 0 of the marker chooses between a variable and a fixed block size.
        boolean isVariableBlockSize = ((syncCode & 1L) == 1L);
        // The low 16 bits split into the block size key (bits 12 to 15), the sample rate key (8 to
        // 11), the channel key (4 to 7) and the bits per sample key (1 to 3). Bit 0 must be zero.
        int blockSizeCode = (int) ((frameBits >> 12) & 0x000FL);
        int sampleRateCode = (int) ((frameBits >> 8) & 0x000FL);
        int bitsPerSampleCode = (int) ((frameBits >> 1) & 0x0007L);
        int reservedBit = ((frameBits & 1L) == 1L) ? 1 : 0;

        return isChannelCountValid((int) ((frameBits >> 4) & 0x000FL), flacStreamMetadata)
        && isBitsPerSampleValid(bitsPerSampleCode, flacStreamMetadata) && reservedBit == 0
        && readSampleNumber(data, flacStreamMetadata, isVariableBlockSize, sampleNumberHolder) && isBlockSizeValid(data, flacStreamMetadata, blockSizeCode)
        && isSampleRateValid(data, flacStreamMetadata, sampleRateCode) && isFrameCrcValid(data, position);
    }

    /**
     * Key 0 accepts any rate without reading anything. Key 15 always fails.
     */
    private static boolean isSampleRateValid(ByteArrayReader data, FlacStreamMetadata flacStreamMetadata, int sampleRateKey) {
        int sampleRate = flacStreamMetadata.sampleRate;
        if (sampleRateKey == 0)
            return true;
        // Keys 1 to 11 are compared with sampleRateLookupKey, not with sampleRate. For key 12, a byte of 48
        // matches a rate of 48000.
        if (sampleRateKey <= 11)
            return sampleRateKey == flacStreamMetadata.sampleRateLookupKey;
        // Keys 12 to 14 carry the sample rate at the end of the header (kHz, Hz or tens of Hz).
        if (sampleRateKey == 12)
            return data.readUnsignedByte() * 1000 == sampleRate;
        if (sampleRateKey <= 14) {
            int sampleRateValue = data.readUnsignedShort();
            // Key 14 counts tens of Hz, so 4410 matches 44100. Key 13 compares the two bytes
            // directly.
            return (sampleRateKey == 14 ? sampleRateValue * 10 : sampleRateValue) == sampleRate;
        }
        return false;
    }

    /**
     * Key 0 accepts any value. Any other key must equal bitsPerSampleLookupKey.
     */
    private static boolean isBitsPerSampleValid(int bitsPerSampleKey, FlacStreamMetadata flacStreamMetadata) {
        if (bitsPerSampleKey == 0)
            return true;
        return bitsPerSampleKey == flacStreamMetadata.bitsPerSampleLookupKey;
    }

    /**
     * Keys 0 to 7 must equal channels - 1, so key 1 matches 2 channels. Keys above 10 always fail.
     */
    private static boolean isChannelCountValid(int channelAssignmentKey, FlacStreamMetadata flacStreamMetadata) {
        if (channelAssignmentKey <= 7)
            return channelAssignmentKey == flacStreamMetadata.channels - 1;
        // Keys 8 to 10 are stereo decorrelation modes.
        return channelAssignmentKey <= 10 && flacStreamMetadata.channels == 2;
    }

    /**
     * Both exits call resetPeekPosition() and then advancePeekPosition() with peekStart minus
     * getPosition(). The early return and the full path therefore leave input the same way.
     */
    public static boolean peekFrameHeaderMatches(ExtractorInput input, FlacStreamMetadata flacStreamMetadata, int frameStartMarker, SampleNumberHolder sampleNumberHolder) throws IOException {
        long peekStart = input.getPeekPosition();
        byte[] headerBytes = new byte[2];
        input.peekFully(headerBytes, 0, 2);
        // Big-endian 16-bit value of the two bytes read.
        int headerBits = (headerBytes[0] & 0xff) << 8 | headerBytes[1] & 0xff;
        if (headerBits != frameStartMarker) {
            input.resetPeekPosition();
            input.advancePeekPosition((int)(peekStart - input.getPosition()));
            return false;
        }
        // The two marker bytes go first, then up to 14 more bytes from input starting at index 2,
        // filling 16 in all.
        ByteArrayReader headerReader = new ByteArrayReader(16);
        System.arraycopy(headerBytes, 0, headerReader.getData(), 0, 2);
        headerReader.setLimit(ExtractorUtil.peekToLength(input, headerReader.getData(), 2, 14));
        input.resetPeekPosition();
        input.advancePeekPosition((int) (peekStart - input.getPosition()));
        return isValidFrameHeader(headerReader, flacStreamMetadata, frameStartMarker, sampleNumberHolder);
    }

    /**
     * Returns the sample number from the coded field. Throws ParserException when that field is
     * malformed.
     */
    public static long peekFrameSampleNumber(ExtractorInput input, FlacStreamMetadata flacStreamMetadata) throws IOException {
        input.resetPeekPosition();
        boolean isVariableBlockSize = true;
        input.advancePeekPosition(1);
        byte[] firstByte = new byte[1];
        input.peekFully(firstByte, 0, 1);
        // Bit 0 of the byte read after advancePeekPosition(1) selects variable block size mode.
        if ((firstByte[0] & 0x01) != 1)
            isVariableBlockSize = false;
        input.advancePeekPosition(2);
        int headerSize;
        // Seven bytes are read in variable mode and six in fixed mode.
        if (isVariableBlockSize)
            headerSize = 7;
        else
            headerSize = 6;
        ByteArrayReader headerReader = new ByteArrayReader(headerSize);
        headerReader.setLimit(ExtractorUtil.peekToLength(input, headerReader.getData(), 0, headerSize));
        input.resetPeekPosition();
        SampleNumberHolder sampleNumberHolder = new SampleNumberHolder();
        if (!readSampleNumber(headerReader, flacStreamMetadata, isVariableBlockSize, sampleNumberHolder))
            throw ParserException.createForMalformedContainer(null, null);
        return sampleNumberHolder.sampleNumber;
    }

    /**
     * Maps a 4-bit key to a block size in samples. Keys 6 and 7 consume one or two bytes and add
     * 1, so a byte of 255 gives 256. Key 0 and any other unlisted key give -1.
     */
    public static int getBlockSize(ByteArrayReader data, int blockSizeKey) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Keys 2 to 5 give 576, 1152, 2304 and 4608.
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Keys 8 to 15 give 256, 512 and so on up to 32768.
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }

    /**
     * Output slot for readSampleNumber. It is written only when parsing succeeds.
     */
    public static final class SampleNumberHolder {
        public long sampleNumber;
    }
}
