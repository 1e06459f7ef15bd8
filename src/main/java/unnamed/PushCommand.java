package unnamed;

import android.os.Bundle;

/** A push command: its id, and the data bundle that came with the intent, once applied. */
public abstract class PushCommand {
    private final int command;
    private Bundle bundle;

    protected PushCommand(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    /** Null until {@link #applyBundle} is called. */
    public final Bundle getBundle() {
        return bundle;
    }

    public void applyBundle(BundleWrapper bundleWrapper) {
        bundle = bundleWrapper.getBundle();
    }
}
