package unnamed;

/** StringDecoder.decode under another name. */
public final class rlm {
    private rlm() {
    }

    public static String a(String s) {
        return StringDecoder.decode(s);
    }
}
