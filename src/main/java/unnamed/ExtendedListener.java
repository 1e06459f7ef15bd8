package unnamed;

/** A listener that receives the byte counts as long values. */
public abstract class ExtendedListener extends TestListener {
    public abstract void onBeginLarge(DownloadTask task, long soFar, long total);

    public void onEventLarge(DownloadTask task, String etag, boolean resuming, long soFar, long total) {
    }

    /** retry */
    public void onAdvanceLarge(DownloadTask task, Throwable ex, int retryingTimes, long soFar) {
    }

    public abstract void onUpdateLarge(DownloadTask task, long soFar, long total);

    /** paused */
    public abstract void onFailureLarge(DownloadTask task, long soFar, long total);
}
