// Stand-in for the ad SDK's AdSlot (an ad request for one ad position); the SDK is not served by any registry.
package unnamed;

public class AdSlot {
    final String adPos;

    public AdSlot(String adPos) {
        this.adPos = adPos;
    }
}
