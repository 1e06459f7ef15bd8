// Stand-in for the ad SDK's AdExtData (extra ad data handed to a loader, a parameter type only); the SDK is not served by any registry.
package unnamed;

/** Handed to an ad loader; the ad service defines its members. */
public interface AdExtData {
}
