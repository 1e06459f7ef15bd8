/*
 * Holds one application-wide Context in a static field, set by init; getContext returns null until
 * init has run.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
