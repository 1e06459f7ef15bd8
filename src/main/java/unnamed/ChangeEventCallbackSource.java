/*
 * Fixes the callback's event type to ChangeEvent and adds no members.
 */
package unnamed;

public interface ChangeEventCallbackSource extends Callback<ChangeEvent> {
}
