// Stand-in for the ad SDK's AdViewConfig (where an ad is shown); the SDK is not served by any registry.
package unnamed;

import android.view.ViewGroup;

public class AdViewConfig {
    ViewGroup adContainer;

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
