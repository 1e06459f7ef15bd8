/*
 * Keeps one shared instance and a static volatile flag that is false until set and that isEnabled
 * reads; onRequestStart only logs its count, serial flag and listener through FileLog.
 */
package unnamed;

/** Global request monitor; off unless enabled. */
public final class ConnectivityCheck {
    private static final ConnectivityCheck INSTANCE = new ConnectivityCheck();
    static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static ConnectivityCheck getInstance() {
        return INSTANCE;
    }

    public void onRequestStart(int count, boolean serial, TestListener listener) {
        FileLog.info(this, StringDecoder.decode(""), count, serial, listener);
    }
}
