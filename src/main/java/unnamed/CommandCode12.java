/*
 * A PushCommand subclass that only passes the fixed id 12 to its superclass.
 */
package unnamed;

/** Push command 12. */
public class CommandCode12 extends PushCommand {
    public CommandCode12() {
        super(12);
    }
}
