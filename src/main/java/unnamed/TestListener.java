package unnamed;

public abstract class TestListener
{
    public boolean isEnabled()
    {
        return false;
    }

    public void onFailure(DownloadTask task, Throwable throwable, int event, int retry)
    {
    }

    public TestListener()
    {
    }

    public TestListener(int ignored)
    {
        FileLog.i(this, StringDecoder.decode(""));
    }

    public void onStart(DownloadTask task) throws Throwable
    {
    }

    public void onSkip(DownloadTask task)
    {
    }

    public void onEvent(DownloadTask task, String event, boolean isLive, int soFar, int total)
    {
    }

    public abstract void onBegin(DownloadTask task, int progress, int total);

    public abstract void onUpdate(DownloadTask task, int progress, int total);

    public abstract void onAdvance(DownloadTask task, int progress, int total);

    public abstract void onEnd(DownloadTask task);

    public abstract void onComplete(DownloadTask task);

    public abstract void onError(DownloadTask task, Throwable throwable);
}
