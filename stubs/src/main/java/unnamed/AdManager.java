// Stand-in for the ad SDK's AdManager (ads loaded ahead, per ad position); the SDK is not served by any
// registry. Nothing loads ahead here, so no position has a cached ad.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;

public final class AdManager {
    private static final Map<String, AdWorker> CACHED = new HashMap<>();

    private AdManager() {
    }

    public static boolean hasCachedAd(String adPos) {
        return CACHED.containsKey(adPos);
    }

    public static AdWorker getAdWorker(String adPos) {
        return CACHED.get(adPos);
    }

    public static void setAdListener(String adPos, AdEventListener listener) {
        AdWorker worker = CACHED.get(adPos);
        if (worker != null) {
            worker.setAdListener(listener);
        }
    }

    public static void showAd(String adPos, Activity activity, ViewGroup container) {
        AdWorker worker = CACHED.remove(adPos);
        if (worker != null) {
            worker.getViewConfig().setAdContainer(container);
            worker.show(activity);
        }
    }
}
