/*
 * A PushCommand subclass that only passes the fixed id 3 to its superclass.
 */
package unnamed;

/** Push command 3. */
public class CommandCode3 extends PushCommand {
    public CommandCode3() {
        super(3);
    }
}
