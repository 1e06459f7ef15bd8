/*
 * Builds download paths and ids: a temp path beside a target, a default path in the cache dir, and
 * an id from url and path.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Objects;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getTempPath(String path) {
        // e.g. "/d/a.zip" gives "/d/a.zip.temp".
        return path + ".temp";
    }

    /** whether the app's storage is there to look for files in */
    public static boolean isExist(Context context) {
        return context != null && context.getCacheDir().exists();
    }

    public static int generateId(String url, String path) {
        // Objects.hash combines both values, so the same url at two paths gives two ids.
        return Objects.hash(url, path);
    }

    public static String getDefaultPath(String url) {
        // The file is named by the url's hash in hex, so two urls with equal hashes share one
        // path.
        return new File(AppContextHolder.getContext().getCacheDir(), Integer.toHexString(url.hashCode())).getPath();
    }
}
