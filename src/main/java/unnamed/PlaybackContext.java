/*
 * Declares no methods, so implementing it asks nothing of a class.
 */
package unnamed;

public interface PlaybackContext {
}
