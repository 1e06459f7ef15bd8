/*
 * Writes to Android's Log at debug, info, warn and error levels, formatting each message through
 * TextFormatter. The tag is the simple name of the given class, or of the given object's class.
 */
package unnamed;

import android.util.Log;

public final class FileLog {
    public static boolean enabled = false;
    public static boolean debugEnabled = false;

    private FileLog() {
    }

    public static void debug(Object tag, String msg, Object... args) {
        Log.d(tag(tag), TextFormatter.format(msg, args));
    }

    public static void info(Object tag, String msg, Object... args) {
        Log.i(tag(tag), TextFormatter.format(msg, args));
    }

    public static void warn(Object tag, String msg, Object... args) {
        Log.w(tag(tag), TextFormatter.format(msg, args));
    }

    public static void error(Object tag, String msg, Object... args) {
        Log.e(tag(tag), TextFormatter.format(msg, args));
    }

    /**
     * Unlike info, this passes msg to Log without formatting.
     */
    public static void i(Object tag, String msg) {
        Log.i(tag(tag), msg);
    }

    private static String tag(Object tag) {
        // e.g. passing a DownloadTaskImpl instance or DownloadTaskImpl.class both give the tag
        // "DownloadTaskImpl"; a null tag throws from getClass.
        return (tag instanceof Class ? (Class<?>) tag : tag.getClass()).getSimpleName();
    }
}
