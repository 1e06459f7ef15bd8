// Stand-in for the ad SDK's AdEventListener (the ad events, each with an empty default); the SDK is not served by any registry.
package unnamed;

public class AdEventListener {
    public void onAdLoadInfo(AdLoadInfo adLoadInfo) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShow() {
    }

    public void onAdExpose() {
    }

    public void onAdTick() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onAdError(AdError adError) {
    }

    public void onAdWarning(AdError adError) {
    }

    public void onAdTimeout() {
    }
}
