package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Subclasses supply both directions. decodeString runs decodeBytes over the whole byte form of the
 * string.
 */
public abstract class Escaper {
    public static final DoubleQuoteEscaper ESCAPE_NON_ASCII = new DoubleQuoteEscaper(
            /* escapeNonAscii */ true);

    public static final Escaper ESCAPE_ASCII_ONLY = new DoubleQuoteEscaper(
            /* escapeNonAscii */ false);

    public static final SingleQuoteEscaper SINGLE_QUOTED = new SingleQuoteEscaper();

    /**
     * Same as SINGLE_QUOTED except it won't escape ~ at the very beginning if followed by path
     * characters only.
     */
    public static final TildePathEscaper TILDE_PATH = new TildePathEscaper();

    public abstract String decodeBytes(byte[] input, int start, int end);

    public String decodeString(String input) {
        byte[] bytes = StringBytes.getBytes(input);
        return decodeBytes(bytes, 0, bytes.length);
    }

    public abstract String encodeString(String input);

    public static final class DoubleQuoteEscaper extends Escaper {
        // Translation table for one-character ASCII escape sequences.
        // 7 == alert (bell), 8 == backspace, 9 == horizontal tab,
        // 10 == line feed (newline), 11 == vertical tab, 12 == formfeed,
        // 13 == carriage return.
        private static final byte[] escapeTable = new byte[128];
        static {
            // 0xff means no two-character escape sequence exists
            Arrays.fill(escapeTable, (byte) -1);

            // 0 means it can be represented by itself
            for (int i = '0'; i <= '9'; i++) {
                escapeTable[i] = 0;
            }
            for (int i = 'a'; i <= 'z'; i++) {
                escapeTable[i] = 0;
            }
            for (int i = 'A'; i <= 'Z'; i++) {
                escapeTable[i] = 0;
            }
            final byte[] charsNotStandardlyEscaped = {
                    ' ', '$', '%', '&', '*', '+', ',', '-', '.', '/', ':', ';', '=', '?', '@', '_',
                    '^', '|', '~'
            };
            for (int c : charsNotStandardlyEscaped) {
                escapeTable[c] = 0;
            }

            // Whitespace control characters that have standard escape sequences
            escapeTable['\007'] = 'a';
            escapeTable['\b'] = 'b';
            escapeTable['\f'] = 'f';
            escapeTable['\n'] = 'n';
            escapeTable['\r'] = 'r';
            escapeTable['\t'] = 't';
            escapeTable['\013'] = 'v';

            // Other characters commonly escaped in our use case
            escapeTable['\\'] = '\\';
            escapeTable['"'] = '"';
        }

        /**
         * If true, non-ASCII bytes are octal-escaped; if false they are passed through unchanged.
         */
        private final boolean escapeNonAscii;

        private DoubleQuoteEscaper(boolean escapeNonAscii) {
            this.escapeNonAscii = escapeNonAscii;
        }

        /**
         * Gives the top octal digit of a byte. Only bits 6 and 7 remain, so it is 0 to 3. For 0xE9
         * (233) the three digits are 3, 5, 1, giving \351.
         */
        private static final byte topOctalDigit(int b) {
            return (byte) ('0' + ((b >> 6) & 3));
        }

        private static final byte DIGIT_ZERO = (byte) '0';
        private static final byte DOUBLE_QUOTE = (byte) '"';
        private static final byte BACKSLASH = (byte) '\\';

        private static String unescapeBytes(byte[] in, int start, int end) {
            // The output is never longer than the input, since every escape decodes to at most as
            // many bytes as it spans.
            byte[] result = new byte[end - start];
            int j = 0;
            for (int i = start; i < end; ) {
                byte c = in[i++];
                if (c == '\\') {
                    // A trailing lone backslash is kept as a literal backslash.
                    if (i == end) {
                        result[j++] = '\\';
                        break;
                    }
                    switch (c = in[i++]) {
                        case '\\':
                        case '\"':
                            result[j++] = c;
                            break;
                        case 'a':
                            result[j++] = 0x7;
                            break;
                        case 'b':
                            result[j++] = '\b';
                            break;
                        case 'f':
                            result[j++] = '\f';
                            break;
                        case 'n':
                            result[j++] = '\n';
                            break;
                        case 'r':
                            result[j++] = '\r';
                            break;
                        case 't':
                            result[j++] = '\t';
                            break;
                        case 'v':
                            result[j++] = 0xb;
                            break;
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                            // octal digit
                            int octal = in[i - 1] - '0';
                            for (int k = 1; k < 3 && i < end; k++) {
                                c = in[i];
                                if ('0' <= c && c <= '7') {
                                    octal = octal << 3 | c - '0';
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            result[j++] = (byte) octal;
                            break;
                        // Unknown escapes, including octal starting with 4 to 7, are kept as the
                        // backslash plus that byte.
                        default:
                            result[j++] = '\\';
                            result[j++] = c;
                    }
                } else {
                    result[j++] = c;
                }
            }

            return ByteStrings.newString(StandardCharsets.UTF_8, result, 0, j);
        }

        @Override
        public String decodeBytes(byte[] input, int start, int end) {
            // Only a value of at least two bytes that starts and ends with a double quote is
            // unescaped. Anything else is decoded as plain UTF-8.
            if (end - start < 2 || input[start] != '"' || input[end - 1] != '"') {
                return ByteStrings.newString(StandardCharsets.UTF_8, input, start, end);
            }
            return unescapeBytes(input, start + 1, end - 1);
        }

        /**
         * Wraps the input in double quotes and escapes it byte by byte using the translation
         * table: bytes mapped to 0 are kept, bytes mapped to a positive value get that value as a
         * backslash escape, all other ASCII bytes are octal-escaped. Non-ASCII bytes are
         * octal-escaped only if {@link #escapeNonAscii} is set. If nothing had to be escaped, the
         * input is returned unchanged.
         *
         * @param input The String to escape.
         */
        @Override
        public String encodeString(String input) {
            // Empty input yields a quoted empty string, unlike other inputs with nothing to
            // escape, which are returned unquoted.
            if (input.isEmpty()) {
                return "\"\"";
            }

            byte[] inp = StringBytes.getBytes(input);

            int oldLen = inp.length;
            // Each byte expands to at most four bytes (backslash and three octal digits), plus two
            // quotes. Three input bytes need 14.
            byte[] outp = new byte[4 * oldLen + 2];
            int outi = 0;
            outp[outi++] = DOUBLE_QUOTE;
            boolean nothingEscaped = true;
            for (byte inb : inp) {
                int inc = inb & 0xFF;
                // Bytes 128 and up skip the table. With escapeNonAscii off they pass through raw,
                // so multi-byte UTF-8 sequences stay intact.
                if (inc < escapeTable.length) {
                    byte escape = escapeTable[inc];
                    if (escape == 0) {
                        outp[outi++] = (byte) inc;
                    } else if (escape > 0) {
                        nothingEscaped = false;
                        outp[outi++] = BACKSLASH;
                        outp[outi++] = escape;
                    } else {
                        nothingEscaped = false;
                        outp[outi++] = BACKSLASH;
                        // Table entry -1 means there is no short escape, so the byte is written as
                        // three octal digits: 1 becomes \001.
                        outp[outi++] = topOctalDigit(inc);
                        outp[outi++] = (byte) (((inc >> 3) & 7) + DIGIT_ZERO);
                        outp[outi++] = (byte) (((inc >> 0) & 7) + DIGIT_ZERO);
                    }
                } else if (escapeNonAscii) {
                    nothingEscaped = false;
                    outp[outi++] = BACKSLASH;
                    outp[outi++] = topOctalDigit(inc);
                    outp[outi++] = (byte) (((inc >> 3) & 7) + DIGIT_ZERO);
                    outp[outi++] = (byte) (((inc >> 0) & 7) + DIGIT_ZERO);
                } else {
                    outp[outi++] = (byte) inc;
                }
            }

            // Stays true only while no byte needed escaping. The input is then returned without
            // surrounding quotes.
            if (nothingEscaped) {
                // avoid copies in common case
                return input;
            }

            outp[outi] = DOUBLE_QUOTE;
            // outi + 1 includes the closing quote just written.
            return new String(outp, 0, outi + 1, StandardCharsets.UTF_8);
        }
    }

    public static class TildePathEscaper extends SingleQuoteEscaper {
        @Override
        public String encodeString(String input) {
            // A bare "~name" gets a trailing slash and no quoting. "~" alone matches neither
            // pattern and is fully quoted.
            if (input.matches("^~[A-Za-z0-9_-]+$")) {
                // Input is "~login_name". Do not escape.
                return new StringBuilder(input).append("/").toString();
            } else if (input.matches("^~[A-Za-z0-9_-]*/.*$")) {
                // Input is "~/something" or "~login_name/something"
                // Escape only from the /, since the part before that is safe.
                int index = input.indexOf('/') + 1;
                // For "~/" or "~name/" nothing follows the slash, so the input is returned as is.
                if (index == input.length()) {
                    // Escaped string would be exactly as input.
                    return input;
                }
                // Only the text after the first slash is quoted: "~bob/a b" becomes "~bob/'a b'".
                return input.substring(0, index)
                        + super.encodeString(input.substring(index));
            }
            return super.encodeString(input);
        }
    }

    public static class SingleQuoteEscaper extends Escaper {
        @Override
        public String encodeString(String input) {
            StringBuilder sb = new StringBuilder();
            sb.append('\'');
            int b = 0, e = 0;
            for (; e < input.length(); ++e) {
                char c = input.charAt(e);
                // Only ! and the single quote break out of the quotes; every other character,
                // including backslash, is copied inside them. "it's" encodes to 'it'\''s'.
                switch (c) {
                    case '!':
                        sb.append(input, b, e);
                        sb.append('\'');
                        sb.append('\\');
                        sb.append(input.charAt(e));
                        sb.append('\'');
                        b = e + 1;
                        break;
                    case '\'':
                        sb.append(input, b, e);
                        sb.append('\'');
                        sb.append('\\');
                        sb.append(input.charAt(e));
                        sb.append('\'');
                        b = e + 1;
                        break;
                }
            }
            // Flushes the tail after the last escaped character. Empty input gives ''.
            sb.append(input, b, e);
            sb.append('\'');
            return sb.toString();
        }

        @Override
        public String decodeBytes(byte[] input, int start, int end) {
            byte[] result = new byte[end - start];
            // Quote-parity of the string, starts in the 'outside of quote' state.
            boolean inQuote = false;
            int i = start, j = 0;
            while (i < end) {
                byte c = input[i++];
                switch (c) {
                    case '\'':
                        inQuote = !inQuote;
                        break;
                    case '\\':
                        // Inside quotes, and as the last byte, a backslash is kept literally.
                        // Decoding 'it'\''s' gives it's.
                        if (!inQuote && i != end) {
                            // Outside a quote the backslash is dropped and the next byte is
                            // copied as is.
                            result[j++] = input[i++];
                        } else {
                            result[j++] = c;
                        }
                        break;
                    default:
                        result[j++] = c;
                }
            }
            return ByteStrings.newString(StandardCharsets.UTF_8, result, 0, j);
        }
    }
}
