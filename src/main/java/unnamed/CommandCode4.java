/*
 * A PushCommand subclass that only passes the fixed id 4 to its superclass.
 */
package unnamed;

/** Push command 4. */
public class CommandCode4 extends PushCommand {
    public CommandCode4() {
        super(4);
    }
}
