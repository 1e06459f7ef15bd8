/*
 * A PushCommand subclass that only passes the fixed id 9 to its superclass.
 */
package unnamed;

/** Push command 9. */
public class CommandCode9 extends PushCommand {
    public CommandCode9() {
        super(9);
    }
}
