// Stand-in for the ad SDK's AdListener (a loader's listener, a parameter type only); the SDK is not served by any registry.
package unnamed;

/** Handed to an ad loader; the ad service defines its members. */
public interface AdListener {
}
