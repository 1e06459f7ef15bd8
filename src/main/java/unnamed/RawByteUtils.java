package unnamed;

import org.eclipse.jgit.util.MutableInteger;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Raw byte parsing and formatting, handed on to jgit's {@link RawParseUtils}.
 */
public final class RawByteUtils {
	private RawByteUtils() {
	}

	/** Index just past the next {@code chrA} at or after {@code ptr}, or the buffer length. */
	static int nextAfter(byte[] b, int ptr, char chrA) {
		return RawParseUtils.next(b, ptr, chrA);
	}

	/** Parses a signed decimal after optional spaces; the cursor is left just past its digits. */
	static int parseDecimal(byte[] b, int ptr, ParseCursor cursor) {
		MutableInteger end = new MutableInteger();
		int value = RawParseUtils.parseBase10(b, ptr, end);
		cursor.position = end.value;
		return value;
	}

	/** Writes the decimal backwards so it ends at {@code end - 1}; returns the index of its first char. */
	static int formatDecimal(byte[] b, int end, int value) {
		return RawParseUtils.formatBase10(b, end, value);
	}
}
