package unnamed;

import android.os.Bundle;

/** What a command hands on: its id and its data (null when no bundle was applied). */
public final class CommandResponse {
    private final int command;
    private final Bundle data;

    CommandResponse(int command, Bundle data) {
        this.command = command;
        this.data = data;
    }

    public int getCommand() {
        return command;
    }

    public Bundle getData() {
        return data;
    }
}
