package unnamed;

import android.util.Log;

/** Log output of the push code. */
public final class PushLogger {
    private PushLogger() {
    }

    public static int logMessage(String tag, String msg) {
        return Log.w(tag, msg);
    }
}
