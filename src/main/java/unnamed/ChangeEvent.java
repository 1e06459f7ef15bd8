/*
 * Declares a marker interface with no methods for event types to implement.
 */
package unnamed;

public interface ChangeEvent {
}
