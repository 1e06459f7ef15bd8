package unnamed;

/** Push command 1 or 2; the id tells the two apart. */
public class CommandCode1Or2 extends PushCommand {
    public CommandCode1Or2(int commandId) {
        super(commandId);
    }
}
