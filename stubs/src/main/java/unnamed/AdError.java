// Stand-in for the ad SDK's AdError (a type in the listener's callbacks only); the SDK is not served by any registry.
package unnamed;

public class AdError {
}
