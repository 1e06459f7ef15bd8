/*
 * Declares a download task's fluent setup methods, each returning the task for chaining, and
 * read-only queries of its progress, status and errors. DownloadSession is the task's queue-side
 * view, reached through asQueuedTask. TaskListener is told when a task reaches a final status, and
 * TaskCallback marks the begin, ongoing and finished steps.
 */
package unnamed;

/** A download task as the app sets it up and queries it. */
public interface DownloadTask {

    /**
     * In DownloadTaskImpl this returns false while the task is queued and not yet in a final
     * status; otherwise it clears the run's status, counts and error so the same task can run
     * again.
     */
    boolean reuse();

    DownloadTask setListener(TestListener listener);

    DownloadTask setAutoRetryTimes(int times);

    DownloadTask setForceReDownload(boolean forceReDownload);

    DownloadTask setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted);

    /** 0: no progress callbacks, -1: unlimited */
    DownloadTask setCallbackProgressTimes(int times);

    DownloadTask setCallbackProgressMinInterval(int minIntervalMillis);

    DownloadTask setTag(Object tag);

    DownloadTask setPath(String path, boolean pathAsDirectory);

    DownloadTask setAutoRename(boolean autoRename);

    DownloadSession asQueuedTask();

    long getSoFarBytes();

    long getTotalBytes();

    byte getStatus();

    boolean pause();

    int getId();

    boolean isAttached();

    TestListener getListener();

    int getMaxRetries();

    int getRetryCount();

    Throwable getErrorCause();

    long getLargeFileSoFarBytes();

    long getLargeFileTotalBytes();

    int getProgressNotifyCount();

    /**
     * In DownloadTaskImpl the int variants cast the long counts, so they wrap for sizes past
     * Integer.MAX_VALUE bytes.
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    boolean isTransferring();

    void addFinishListener(TaskListener listener);

    void removeFinishListener(TaskListener listener);

    /** A task's entry in the TaskManager. */
    interface DownloadSession {
        DownloadTask getOrigin();

        void setAttachKeyDefault();

        void setAttachKey(int key);

        int getAttachKey();

        MessageHandler getMessageHandler();

        boolean isMarkedAdded();

        void markAdded();

        boolean hasListener(TestListener listener);

        boolean hasId(int id);

        boolean isOver();

        Object getLock();

        boolean isContainFinishListener();

        ErrorHelper.ErrorMapper getErrorMapper();

        /** hands the task to the download service */
        void startTask();

        void enqueue();
    }

    /** Told when a task reaches a final status. */
    interface TaskListener {
        void onFinished(DownloadTask task);
    }

    interface TaskCallback {
        void onBegin();

        void onOngoing();

        void onFinished();
    }
}
