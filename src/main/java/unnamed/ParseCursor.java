package unnamed;

/**
 * Read position in a raw byte buffer, moved on by the parsing calls of {@link RawByteUtils}.
 */
public final class ParseCursor {
	public int position;
}
