/*
 * A PushCommand subclass that only passes the fixed id 20 to its superclass.
 */
package unnamed;

/** Push command 20. */
public class CommandCode20 extends PushCommand {
    public CommandCode20() {
        super(20);
    }
}
