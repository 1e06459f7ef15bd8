package unnamed;

import android.content.Intent;

/** Turns a push intent into a command, and a command into what is sent back for it. */
public interface CommandParser {
    CommandResponse toResponse(PushCommand command);

    CommandReply toReply(PushCommand command);

    /** Gives null for an intent whose command id is unknown. */
    PushCommand parseCommand(Intent intent);
}
