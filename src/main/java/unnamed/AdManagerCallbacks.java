package unnamed;

/** The app's callbacks around an ad screen. */
public final class AdManagerCallbacks {
    private AdManagerCallbacks() {
    }

    /** Told what became of a full-screen ad (the splash): shown, closed early, or ended. */
    public interface AdCallback {
        void onShow(Integer ecpm);

        void onClose();

        void onAdEnd(Integer ecpm);
    }
}
