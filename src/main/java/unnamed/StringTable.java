package unnamed;

/** StringDecoder.decode under another name. */
public final class StringTable {
    private StringTable() {
    }

    public static String get(String s) {
        return StringDecoder.decode(s);
    }
}
