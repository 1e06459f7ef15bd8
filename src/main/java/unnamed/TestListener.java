/*
 * Defines the callbacks an observer of a DownloadTask receives. The six abstract notifications
 * must be implemented by every subclass. The retry, blockComplete, warn and connected hooks do
 * nothing unless overridden, and isInvalid reports false by default.
 */
package unnamed;

public abstract class TestListener
{
    public boolean isInvalid()
    {
        return false;
    }

    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFar)
    {
    }

    public TestListener()
    {
    }

    public TestListener(int ignored)
    {
        // The int argument is never read. This overload differs from the no-argument constructor
        // only in logging through FileLog, passing the new instance as the first argument.
        FileLog.i(this, StringDecoder.decode(""));
    }

    public void blockComplete(DownloadTask task) throws Throwable
    {
    }

    public void warn(DownloadTask task)
    {
    }

    public void connected(DownloadTask task, String etag, boolean resuming, int soFar, int total)
    {
    }

    public abstract void pending(DownloadTask task, int soFar, int total);

    public abstract void progress(DownloadTask task, int soFar, int total);

    public abstract void paused(DownloadTask task, int soFar, int total);

    public abstract void started(DownloadTask task);

    public abstract void completed(DownloadTask task);

    public abstract void error(DownloadTask task, Throwable throwable);
}
