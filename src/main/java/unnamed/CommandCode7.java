/*
 * A PushCommand subclass that only passes the fixed id 7 to its superclass.
 */
package unnamed;

/** Push command 7. */
public class CommandCode7 extends PushCommand {
    public CommandCode7() {
        super(7);
    }
}
