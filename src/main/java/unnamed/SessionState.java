/*
 * An interface with no methods; implementers provide nothing to satisfy it.
 */
package unnamed;

public interface SessionState {
}
