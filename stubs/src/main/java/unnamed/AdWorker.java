// Stand-in for the ad SDK's AdWorker (loads and shows the ad of one position); the SDK is not served by any
// registry. No network: loading reports loaded (failed for an empty position), showing puts a placeholder
// into the container and reports shown, a tap on the placeholder reports closed.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdWorker {
    private final AdSlot slot;
    private final AdViewConfig viewConfig;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdEventListener listener = new AdEventListener();
    private AdData adData;
    private TextView placeholder;

    public AdWorker(Context context, AdSlot slot, AdViewConfig viewConfig) {
        this.slot = slot;
        this.viewConfig = viewConfig;
    }

    /** What the loaded ad bid: no auction runs here, so it bids 0 and wins. */
    public static class AdData {
        private final double ecpm;
        private final boolean winFlag;

        AdData(double ecpm, boolean winFlag) {
            this.ecpm = ecpm;
            this.winFlag = winFlag;
        }

        public double getEcpm() {
            return ecpm;
        }

        public boolean getWinFlag() {
            return winFlag;
        }
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public AdViewConfig getViewConfig() {
        return viewConfig;
    }

    public AdData getAdData() {
        return adData;
    }

    /** Reports the result later on the main thread, as a request would. */
    public void load() {
        handler.post(() -> {
            if (slot.adPos == null || slot.adPos.isEmpty()) {
                listener.onAdFailed("no ad position");
            } else {
                adData = new AdData(0, true);
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        ViewGroup container = viewConfig.adContainer;
        placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextSize(48);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        placeholder.setOnClickListener(v -> listener.onAdClosed());
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }

    /** Takes the placeholder away and stops reporting. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        listener = new AdEventListener();
    }
}
