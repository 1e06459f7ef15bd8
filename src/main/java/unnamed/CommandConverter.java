package unnamed;

import android.os.Bundle;

/** Builds the response and the reply of a command. */
public class CommandConverter {

    public static CommandResponse toResponse(PushCommand command) {
        Bundle bundle = command.getBundle();
        return new CommandResponse(command.getCommand(), bundle == null ? null : new Bundle(bundle));
    }

    public static CommandReply toReply(PushCommand command) {
        return new CommandReply(command.getCommand());
    }
}
