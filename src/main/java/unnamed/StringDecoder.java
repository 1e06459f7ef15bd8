package unnamed;

/** The code's string hider: it decodes nothing and hands its argument back unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
