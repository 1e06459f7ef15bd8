package unnamed;

/** Push command 10 or 11; the id tells the two apart. */
public class CommandCode10Or11 extends PushCommand {
    public CommandCode10Or11(int commandId) {
        super(commandId);
    }
}
