package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** The data bundle of a push intent, kept under the extra {@code "bundle"}. */
public final class BundleWrapper {
    private final Bundle bundle;

    private BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Null when the intent carries no bundle. */
    public static BundleWrapper fromIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        return bundle == null ? null : new BundleWrapper(bundle);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
