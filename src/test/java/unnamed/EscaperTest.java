/*
 * Checks the Escaper presets by encoding and decoding sample strings. roundTrip asserts that
 * encodeString gives the expected escaped form and that decodeString turns that form back into the
 * plain text. The double-quoted presets differ in which bytes get octal escapes. SINGLE_QUOTED
 * writes single-quoted runs, and TILDE_PATH keeps a leading home prefix outside the quotes.
 * Decoding-only edge cases are asserted one way, since encoding never produces them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EscaperTest {
    /**
     * Both directions use the same pair, so each case fixes the encoded form and also proves that
     * decoding inverts it for that input.
     */
    private static void roundTrip(Escaper e, String plain, String escaped) {
        assertEquals(escaped, e.encodeString(plain));
        assertEquals(plain, e.decodeString(escaped));
    }

    @Test
    public void escapeNonAscii() {
        // é becomes the octal of its two UTF-8 bytes, 303 and 251, and byte 1 becomes \001, while
        // the quotes, backslash and newline get their short escapes.
        roundTrip(Escaper.ESCAPE_NON_ASCII, "say \"hi\"\\\n\001café", "\"say \\\"hi\\\"\\\\\\n\\001caf\\303\\251\"");
        roundTrip(Escaper.ESCAPE_NON_ASCII, "", "\"\"");
        // Nothing here needs escaping, so no quotes are added, whereas the empty string above is
        // still quoted.
        roundTrip(Escaper.ESCAPE_NON_ASCII, "a-b/c ~", "a-b/c ~");
    }

    @Test
    public void escapeAsciiOnly() {
        // Under ESCAPE_ASCII_ONLY the é bytes pass through raw, but the tab and the # (octal 043)
        // still force quoting.
        roundTrip(Escaper.ESCAPE_ASCII_ONLY, "café\t#", "\"café\\t\\043\"");
        // é alone does not trigger quoting under this preset.
        roundTrip(Escaper.ESCAPE_ASCII_ONLY, "café", "café");
    }

    @Test
    public void doubleQuotedDecodingEdges() {
        Escaper e = Escaper.ESCAPE_NON_ASCII;
        // unknown escapes and octal starting with 4-7 stay as backslash plus byte
        assertEquals("\\q\\47", e.decodeString("\"\\q\\47\""));
        // short octal ends at the first non-octal byte
        assertEquals("\001x\0079", e.decodeString("\"\\1x\\0079\""));
        // a trailing lone backslash is kept
        assertEquals("ab\\", e.decodeString("\"ab\\\""));
        // unquoted or too short input is plain UTF-8
        assertEquals("\"", e.decodeString("\""));
        assertEquals("\\n\"", e.decodeString("\\n\""));
        // The bytes are x x " \ t ", so offsets 2 to the end hold a quoted \t. Offsets 2 to 4 hold
        // only a quote and a backslash, which is not a full quoted string and comes back
        // unchanged.
        byte[] b = "xx\"\\t\"".getBytes(StandardCharsets.UTF_8);
        assertEquals("\t", e.decodeBytes(b, 2, b.length));
        assertEquals("\"\\", e.decodeBytes(b, 2, 4));
    }

    @Test
    public void singleQuoted() {
        // Each single quote ends the quoted run, is written as \' and a new run opens.
        roundTrip(Escaper.SINGLE_QUOTED, "it's", "'it'\\''s'");
        // Inside single quotes the backslash stays literal, while ! is put outside the quotes
        // behind a backslash, followed by an empty quoted run.
        roundTrip(Escaper.SINGLE_QUOTED, "a\\b!", "'a\\b'\\!''");
        roundTrip(Escaper.SINGLE_QUOTED, "", "''");
        // outside quotes a backslash escapes the next byte, except as the last byte
        assertEquals("a b\\", Escaper.SINGLE_QUOTED.decodeString("a\\ b\\"));
        assertEquals("é'", Escaper.SINGLE_QUOTED.decodeString("'é'\\'"));
    }

    @Test
    public void tildePath() {
        // A leading ~ or ~name stays unquoted only when a slash follows it or it ends the string,
        // and the rest after the slash is quoted as SINGLE_QUOTED does. A bare ~name gains a
        // trailing slash, while a lone ~ or a prefix holding a space is quoted whole.
        Escaper t = Escaper.TILDE_PATH;
        assertEquals("~bob/", t.encodeString("~bob"));
        assertEquals("~/'a b'", t.encodeString("~/a b"));
        assertEquals("~bob/'it'\\''s'", t.encodeString("~bob/it's"));
        assertEquals("~bob/", t.encodeString("~bob/"));
        assertEquals("'~'", t.encodeString("~"));
        assertEquals("'~b c/x'", t.encodeString("~b c/x"));
        assertEquals("~/a b", t.decodeString("~/'a b'"));
    }
}
