/*
 * Implements a download task as one object that is at once the app-facing task, its queue session,
 * its callback and the handler of its status snapshots. Setters fill fields that are read when the
 * task runs. startTask hands the task to ServiceConnector, and later snapshots go through
 * handleSingle, which stores the status and byte counts and then routes the snapshot either to the
 * MessageReceiver or to TaskManager.removeAndDispatch. reset, pause and start share one lock, so a
 * start and a pause or reset don't interleave.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A download task, its entry in the TaskManager and the handler of its status snapshots. */
public class DownloadTaskImpl implements DownloadTask, DownloadTask.DownloadSession, DownloadTask.TaskCallback,
        MessageHandler {
    final String url;
    String path;
    boolean pathAsDirectory;
    int autoRetryTimes;
    boolean forceReDownload;
    boolean passIfAlreadyCompleted;
    boolean autoRename;
    /**
     * A negative value means unlimited: getProgressNotifyCount maps it to Integer.MAX_VALUE.
     */
    int callbackProgressTimes = 100;
    int callbackProgressMinInterval = 10;
    Object tag;

    private TestListener listener;
    /**
     * Copy-on-write, so onFinished can iterate while listeners are added or removed on other
     * threads.
     */
    private final List<TaskListener> finishListeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    /**
     * reuse replaces this receiver, so a reused task doesn't report through the previous run's
     * receiver.
     */
    private MessageReceiver receiver = new SnapshotQueueHandler(this, this);
    /**
     * 0 is the fresh state and 10 is set by startTask; every other value comes from a snapshot.
     */
    volatile byte status;
    private volatile long soFar;
    private volatile long total;
    private Throwable errorCause;
    private int retryCount;
    /**
     * 0 means not attached, as isAttached reads it.
     */
    private int attachKey;
    private boolean markedAdded;

    public DownloadTaskImpl(String url) {
        this.url = url;
    }

    String getPath() {
        // Without a set path, a cache-dir path derived from the url's hash is used.
        return path != null ? path : FileUtils.getDefaultPath(url);
    }

    File getTargetFile() {
        return pathAsDirectory ? new File(path, url.substring(url.lastIndexOf('/') + 1)) : new File(getPath());
    }

    // region DownloadTask

    @Override
    public boolean reuse() {
        synchronized (lock) {
            // A task that was added to the queue and hasn't reached a final status is still in use
            // and isn't reset.
            if (markedAdded && !isOver()) {
                return false;
            }
            status = 0;
            soFar = total = 0;
            errorCause = null;
            retryCount = attachKey = 0;
            markedAdded = false;
            receiver = new SnapshotQueueHandler(this, this);
            return true;
        }
    }

    @Override
    public DownloadTask setListener(TestListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public DownloadTask setAutoRetryTimes(int times) {
        this.autoRetryTimes = times;
        return this;
    }

    @Override
    public DownloadTask setForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    @Override
    public DownloadTask setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
        this.passIfAlreadyCompleted = passIfAlreadyCompleted;
        return this;
    }

    @Override
    public DownloadTask setCallbackProgressTimes(int times) {
        this.callbackProgressTimes = times;
        return this;
    }

    @Override
    public DownloadTask setCallbackProgressMinInterval(int minIntervalMillis) {
        this.callbackProgressMinInterval = minIntervalMillis;
        return this;
    }

    @Override
    public DownloadTask setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public DownloadTask setPath(String path, boolean pathAsDirectory) {
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
        return this;
    }

    @Override
    public DownloadTask setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
        return this;
    }

    @Override
    public DownloadSession asQueuedTask() {
        return this;
    }

    @Override
    public long getSoFarBytes() {
        return soFar;
    }

    @Override
    public long getTotalBytes() {
        return total;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public boolean pause() {
        synchronized (lock) {
            if (isOver()) {
                return false;
            }
            // not handed to the download service yet: paused here
            if (status == 0 || status == 10) {
                // Builds a paused (-2) snapshot locally; handleSingle sends it to
                // TaskManager.removeAndDispatch, because -2 is not one of its in-progress cases.
                return handleSingle(new MessageSnapshot(getId(), (byte) -2, soFar, total, null, false, 0, null));
            }
        }
        // Runs outside the lock. The task is with the service, which is asked to pause it, and
        // true is returned without waiting for the paused snapshot.
        ServiceConnector.getInstance().pause(getId());
        return true;
    }

    @Override
    public int getId() {
        // Derived from the url and the resolved path, so setPath changes the id, and handleSingle
        // drops snapshots carrying the old one.
        return FileUtils.generateId(url, getPath());
    }

    @Override
    public boolean isAttached() {
        return attachKey != 0;
    }

    @Override
    public TestListener getListener() {
        return listener;
    }

    @Override
    public int getMaxRetries() {
        return autoRetryTimes;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public Throwable getErrorCause() {
        return errorCause;
    }

    @Override
    public long getLargeFileSoFarBytes() {
        return soFar;
    }

    @Override
    public long getLargeFileTotalBytes() {
        return total;
    }

    @Override
    public int getProgressNotifyCount() {
        // e.g. -1 becomes Integer.MAX_VALUE; 0 stays 0.
        return callbackProgressTimes < 0 ? Integer.MAX_VALUE : callbackProgressTimes;
    }

    @Override
    public int getSmallFileSoFarBytes() {
        return (int) soFar;
    }

    @Override
    public int getSmallFileTotalBytes() {
        return (int) total;
    }

    @Override
    public boolean isTransferring() {
        // 2 and 3 are the statuses that handleSingle routes to onConnected and onProgress.
        return status == 2 || status == 3;
    }

    @Override
    public void addFinishListener(TaskListener listener) {
        // A listener already present by equals is not added twice.
        if (!finishListeners.contains(listener)) {
            finishListeners.add(listener);
        }
    }

    @Override
    public void removeFinishListener(TaskListener listener) {
        finishListeners.remove(listener);
    }
    // endregion

    // region DownloadSession

    @Override
    public DownloadTask getOrigin() {
        return this;
    }

    @Override
    public void setAttachKeyDefault() {
        // Without a listener, the task's own hash code is used.
        attachKey = listener != null ? listener.hashCode() : hashCode();
    }

    @Override
    public void setAttachKey(int key) {
        attachKey = key;
    }

    @Override
    public int getAttachKey() {
        return attachKey;
    }

    @Override
    public MessageHandler getMessageHandler() {
        return this;
    }

    @Override
    public boolean isMarkedAdded() {
        return markedAdded;
    }

    @Override
    public void markAdded() {
        markedAdded = true;
    }

    @Override
    public boolean hasListener(TestListener listener) {
        return this.listener == listener;
    }

    @Override
    public boolean hasId(int id) {
        return getId() == id;
    }

    @Override
    public boolean isOver() {
        return StatusUtil.isFinalStatus(status);
    }

    @Override
    public Object getLock() {
        return lock;
    }

    @Override
    public boolean isContainFinishListener() {
        return !finishListeners.isEmpty();
    }

    @Override
    public ErrorHelper.ErrorMapper getErrorMapper() {
        // Builds an error (-1) snapshot with the current counts and retry count, so an exception
        // raised on this side takes the same path as a service error.
        return ex -> new MessageSnapshot(getId(), (byte) -1, soFar, total, null, false, retryCount, ex);
    }

    @Override
    public void startTask() {
        synchronized (lock) {
            // Only a fresh task is started. Status 10 makes a second call do nothing, and pause
            // still handles the task locally until a service snapshot changes the status.
            if (status == 0) {
                status = 10;
                ServiceConnector.getInstance().start(this);
            }
        }
    }

    @Override
    public void enqueue() {
        TaskManager.getInstance().addToQueue(this);
    }
    // endregion

    // region TaskCallback

    @Override
    public void onBegin() {
    }

    @Override
    public void onOngoing() {
    }

    @Override
    public void onFinished() {
        for (TaskListener finishListener : finishListeners) {
            finishListener.onFinished(this);
        }
    }
    // endregion

    // region MessageHandler

    @Override
    public MessageReceiver getReceiver() {
        return receiver;
    }

    @Override
    public boolean handle(MessageSnapshot snapshot) {
        // Warn (-4) snapshots are refused here, so only handleFallback can accept them.
        return snapshot.getStatus() != -4 && handleSingle(snapshot);
    }

    @Override
    public boolean handleShared(MessageSnapshot snapshot) {
        return handle(snapshot);
    }

    /** a warn (-4) is for the entry that the service has not taken on */
    @Override
    public boolean handleFallback(MessageSnapshot snapshot) {
        return status == 11 && handleSingle(snapshot);
    }

    @Override
    public boolean handleSingle(MessageSnapshot snapshot) {
        // A snapshot for another id, or one that arrives after a final status, is dropped and
        // reported as not handled.
        if (snapshot.getId() != getId() || isOver()) {
            return false;
        }
        // Status and counts are stored before dispatch, so receivers and TaskManager read the
        // snapshot's values through the getters.
        status = snapshot.getStatus();
        soFar = snapshot.getLargeSofarBytes();
        total = snapshot.getLargeTotalBytes();
        // A snapshot without a throwable keeps the earlier error cause.
        if (snapshot.getThrowable() != null) {
            errorCause = snapshot.getThrowable();
        }
        // 1, 6, 2, 3 and 5 are passed to the receiver. Any other status, such as paused (-2),
        // error (-1) or a warn, goes to TaskManager.removeAndDispatch.
        switch (status) {
            case 1:
                receiver.onPending(snapshot);
                break;
            case 6:
                receiver.onStart(snapshot);
                break;
            case 2:
                receiver.onConnected(snapshot);
                break;
            case 3:
                receiver.onProgress(snapshot);
                break;
            case 5:
                retryCount = snapshot.getRetryingTimes();
                receiver.onRetry(snapshot);
                break;
            default:
                TaskManager.getInstance().removeAndDispatch(this, snapshot);
        }
        return true;
    }
    // endregion
}
