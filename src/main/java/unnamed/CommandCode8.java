/*
 * A PushCommand subclass that only passes the fixed id 8 to its superclass.
 */
package unnamed;

/** Push command 8. */
public class CommandCode8 extends PushCommand {
    public CommandCode8() {
        super(8);
    }
}
