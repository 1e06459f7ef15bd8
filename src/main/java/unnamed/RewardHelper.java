package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Shows reward ads over an activity's content. */
public class RewardHelper {
    private final Activity activity;

    public RewardHelper(Activity activity) {
        this.activity = activity;
    }

    /** Loads the reward ad of the given ad position and shows it once loaded; it goes away when closed. */
    public void showRewardAd(int adPosition) {
        AdViewConfig config = new AdViewConfig();
        config.setAdContainer((ViewGroup) activity.findViewById(android.R.id.content));
        AdWorker worker = new AdWorker(activity, new AdSlot(String.valueOf(adPosition)), config);
        worker.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                worker.show(activity);
            }

            @Override
            public void onAdClosed() {
                worker.destroy();
            }

            @Override
            public void onAdFailed(String msg) {
                worker.destroy();
            }
        });
        worker.load();
    }
}
