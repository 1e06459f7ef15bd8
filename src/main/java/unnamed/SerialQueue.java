/*
 * An empty class with only the default constructor, no fields or methods.
 */
package unnamed;

public class SerialQueue {
}
