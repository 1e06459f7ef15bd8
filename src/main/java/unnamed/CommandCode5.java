/*
 * A PushCommand subclass that only passes the fixed id 5 to its superclass.
 */
package unnamed;

/** Push command 5. */
public class CommandCode5 extends PushCommand {
    public CommandCode5() {
        super(5);
    }
}
