package unnamed;

import java.nio.charset.Charset;

public final class ByteStrings {
    private ByteStrings() {
    }

    /** Decodes {@code bytes[start, end)}; end is exclusive, not a length. */
    public static String newString(Charset charset, byte[] bytes, int start, int end) {
        return new String(bytes, start, end - start, charset);
    }
}
