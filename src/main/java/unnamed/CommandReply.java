package unnamed;

/** The acknowledgement of a command, by its id. */
public final class CommandReply {
    private final int command;

    CommandReply(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
