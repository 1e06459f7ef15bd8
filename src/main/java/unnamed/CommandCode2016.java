/*
 * A PushCommand subclass that only passes the fixed id 2016 to its superclass.
 */
package unnamed;

/** Push command 2016. */
public class CommandCode2016 extends PushCommand {
    public CommandCode2016() {
        super(2016);
    }
}
