package unnamed;

/** StringDecoder.decode under another name. */
public final class Messages {
    private Messages() {
    }

    public static String get(String s) {
        return StringDecoder.decode(s);
    }
}
