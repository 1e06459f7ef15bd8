/*
 * An empty class: default constructor only, with no fields or methods.
 */
package unnamed;

public class TaskQueueSet {
}
