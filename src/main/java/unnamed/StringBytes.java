package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringBytes {
    private StringBytes() {
    }

    /** The UTF-8 bytes of the string. */
    public static byte[] getBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
