/*
 * A PushCommand subclass that only passes the fixed id 6 to its superclass.
 */
package unnamed;

/** Push command 6. */
public class CommandCode6 extends PushCommand {
    public CommandCode6() {
        super(6);
    }
}
