/*
 * Formats like String.format, but always with Locale.ENGLISH, whatever the device locale.
 */
package unnamed;

import java.util.Locale;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
