// Stand-in for the ad SDK's AdSourceConfig (the ad source a position is served from); the SDK is not served by any registry.
package unnamed;

/** The ad source a position is served from. */
public class AdSourceConfig {
    private final String sourceType;

    public AdSourceConfig(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
