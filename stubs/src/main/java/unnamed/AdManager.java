// Stand-in for the ad SDK's AdManager (ads loaded ahead, per ad position); the SDK is not served by any
// registry. Nothing loads ahead here, so no position has a cached ad.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {
    private AdManager() {
    }

    public static boolean hasCachedAd(String adPos) {
        return false;
    }

    public static AdWorker getAdWorker(String adPos) {
        return null;
    }

    public static void setAdListener(String adPos, AdEventListener listener) {
    }

    public static void showAd(String adPos, Activity activity, ViewGroup container) {
    }
}
