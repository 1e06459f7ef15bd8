// Stand-in for the ad SDK's AdContext (an ad context handed to a loader, a parameter type only); the SDK is not served by any registry.
package unnamed;

/** Handed to an ad loader; the ad service defines its members. */
public interface AdContext {
}
