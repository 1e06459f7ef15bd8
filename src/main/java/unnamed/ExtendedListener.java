package unnamed;

/** A listener that receives the byte counts as long values. */
public abstract class ExtendedListener extends TestListener {
    public abstract void pending(DownloadTask task, long soFar, long total);

    public void connected(DownloadTask task, String etag, boolean resuming, long soFar, long total) {
    }

    /** retry */
    public void retry(DownloadTask task, Throwable ex, int retryingTimes, long soFar) {
    }

    public abstract void progress(DownloadTask task, long soFar, long total);

    /** paused */
    public abstract void paused(DownloadTask task, long soFar, long total);
}
