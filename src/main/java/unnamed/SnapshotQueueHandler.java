/*
 * Receives download message snapshots for one bound session and hands them to that task's listener
 * one at a time. Each on* handler logs, tells the TaskCallback the task is ongoing or finished,
 * and passes the snapshot to enqueueOrDispatch; onProgress skips both when its notify count is 0
 * or less. enqueueOrDispatch queues the snapshot and registers this receiver with
 * CallbackDispatcher when a listener exists and pause was not called. processNext then polls one
 * snapshot, releases the session on a final status, and calls the listener method matching the
 * status. The session field is the shared state: once cleared, new snapshots are dropped,
 * startTask returns false and reattach may bind a new session.
 */
package unnamed;

import com.liulishuo.filedownloader.message.BlockCompleteMessage;
import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues message snapshots for the task's listener and hands them over one at a time;
 * without a listener, or once paused, the snapshot is handled directly.
 */
public class SnapshotQueueHandler implements MessageReceiver {
    /**
     * Null means no session is bound; releaseIfFinished clears it, and reattach only accepts a new
     * session while it is null.
     */
    private DownloadTask.DownloadSession taskInfo;
    /**
     * Snapshots waiting for processNext; each offer in enqueueOrDispatch is paired with one
     * enqueue of this receiver on CallbackDispatcher, and processNext polls one per unpaused call.
     */
    private Queue<MessageSnapshot> messageQueue;
    /**
     * Receives onOngoing or onFinished from the on* handlers before dispatch, and onBegin from
     * startTask.
     */
    private DownloadTask.TaskCallback callback;
    /**
     * Set only by pause and never set back to false in this class, not even by reattach; once true
     * it stops processNext and routes new snapshots past the queue.
     */
    private boolean paused = false;

    public SnapshotQueueHandler(DownloadTask.DownloadSession taskInfo,
                                DownloadTask.TaskCallback callback) {
        // Shares initialize with reattach, so both paths start with an empty queue.
        initialize(taskInfo, callback);
    }

    private void initialize(DownloadTask.DownloadSession taskInfo,
                            DownloadTask.TaskCallback callback) {
        this.taskInfo = taskInfo;
        this.callback = callback;
        // A new queue on each initialize drops any snapshots still waiting from the previous
        // session.
        this.messageQueue = new LinkedBlockingQueue<>();
    }

    private void releaseIfFinished(final int status) {
        // StatusUtil decides which statuses are final; only those detach the session.
        if (StatusUtil.isFinalStatus(status)) {
            // Snapshots still queued here are logged with the head's id, the queue size and the
            // head's status, but peek leaves them in the queue.
            if (!messageQueue.isEmpty()) {
                final MessageSnapshot snapshot = messageQueue.peek();
                FileLog.warn(this, StringDecoder.decode(""),
                        this, snapshot.getId(), messageQueue.size(), snapshot.getStatus());
            }

            // Clearing the session makes later enqueueOrDispatch calls drop their snapshots, lets
            // reattach succeed and makes startTask return false.
            this.taskInfo = null;
        }
    }

    private void enqueueOrDispatch(final MessageSnapshot snapshot) {
        // With no session the snapshot is discarded after an optional debug line; nothing is
        // queued and no callback is made.
        if (taskInfo == null) {
            if (FileLog.enabled) {
                FileLog.debug(this, StringDecoder.decode(""), snapshot.getId(),
                        snapshot.getStatus());
            }

            return;
        }

        // Registers this receiver with the CallbackDispatcher singleton once per queued snapshot,
        // so the queue and the dispatcher's pending work grow together.
        if (!paused && taskInfo.getOrigin().getListener() != null) {
            messageQueue.offer(snapshot);
            CallbackDispatcher.getInstance().enqueue(this);
        } else {
            // On this path the only delivery is callback.onFinished for status 4, and only when
            // ConnectivityCheck is enabled or the session reports a finish listener.
            if (ConnectivityCheck.isEnabled() || taskInfo.isContainFinishListener()) {
                if (snapshot.getStatus() == 4) {
                    callback.onFinished();
                }
            }

            // Even a snapshot that was not queued still detaches the session here if its status is
            // final.
            releaseIfFinished(snapshot.getStatus());
        }
    }

    @Override
    public void onRetry(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            final DownloadTask origin = taskInfo.getOrigin();
            FileLog.debug(this, StringDecoder.decode(""), taskInfo,
                    origin.getMaxRetries(), origin.getRetryCount(), origin.getErrorCause());
        }

        // onOngoing runs before dispatch, so the callback hears of the event even when
        // enqueueOrDispatch drops the snapshot.
        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onConnected(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onStart(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onPending(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onProgress(MessageSnapshot snapshot) {
        // Unlike the other handlers, origin is read before the logging check because the
        // notify-count test below needs it.
        final DownloadTask origin = taskInfo.getOrigin();
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), origin, origin.getLargeFileSoFarBytes(),
                    origin.getLargeFileTotalBytes());
        }

        // A progress notify count of 0 or less drops progress snapshots entirely: no callback and
        // no queueing.
        if (origin.getProgressNotifyCount() <= 0) {
            if (FileLog.enabled) {
                FileLog.debug(this, StringDecoder.decode(""), taskInfo);
            }

            return;
        }

        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onWarn(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        // The warn, error, paused and completed handlers call onFinished instead of onOngoing
        // before dispatch.
        callback.onFinished();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onError(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo,
                    taskInfo.getOrigin().getErrorCause());
        }

        callback.onFinished();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onPaused(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        callback.onFinished();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onCompleted(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        callback.onFinished();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void onBlockComplete(MessageSnapshot snapshot) {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo,
                    Thread.currentThread().getName());
        }

        // A block-complete snapshot counts as ongoing; the finish comes when processNext converts
        // it into a completed snapshot.
        callback.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void reattach(DownloadTask.DownloadSession taskInfo, DownloadTask.TaskCallback callback) {
        // Rebinding is refused while a session is still attached; only a final status passing
        // through releaseIfFinished detaches one.
        if (this.taskInfo != null) {
            throw new IllegalStateException(TextFormatter.format(StringDecoder.decode(""),
                    taskInfo));
        }

        initialize(taskInfo, callback);
    }

    @Override
    public boolean isBlockingCompleted() {
        // Reads the queue head without removing it and needs a non-empty queue, since peek returns
        // null when the queue is empty.
        return this.messageQueue.peek().getStatus() == 4;
    }

    @Override
    public void pause() {
        // Takes effect for the next processNext and enqueueOrDispatch calls; snapshots already
        // queued stay in the queue.
        this.paused = true;
    }

    @Override
    public void processNext() {
        // While paused, queued snapshots are left in place rather than consumed.
        if (paused) return;

        // Takes the oldest snapshot; each dispatcher enqueue made in enqueueOrDispatch stands for
        // one snapshot to poll here.
        final MessageSnapshot snapshot = this.messageQueue.poll();
        final byte status = snapshot.getStatus();

        // A local copy keeps the rest of this method working after releaseIfFinished clears the
        // field.
        DownloadTask.DownloadSession taskInfo = this.taskInfo;
        // A missing session is an error here, while enqueueOrDispatch drops the snapshot without
        // throwing.
        if (taskInfo == null) {
            throw new IllegalArgumentException(TextFormatter.format(StringDecoder.decode(""),
                    Integer.valueOf(status), messageQueue.size()));
        }

        final DownloadTask origin = taskInfo.getOrigin();
        final TestListener listener = origin.getListener();
        final ErrorHelper.ErrorMapper m = taskInfo.getErrorMapper();

        // Release comes before any listener call, so a final snapshot detaches the session even
        // when the listener is absent or invalid.
        releaseIfFinished(status);

        if (listener != null) {
            // An invalid listener receives nothing, although the release above has already
            // happened.
            if (listener.isInvalid()) return;

            // an ExtendedListener receives the large-file values instead
            switch (status) {
                case -1: {
                    listener.error(origin, snapshot.getThrowable());
                    break;
                }
                // An ExtendedListener gets the large byte counts and any other listener the small
                // ones; the same choice repeats in cases 2, 5, 3 and -2.
                case 1: {
                    final ExtendedListener l =
                            listener instanceof ExtendedListener
                                    ? ((ExtendedListener) listener) : null;
                    if (l != null) {
                        l.pending(origin,
                                snapshot.getLargeSofarBytes(), snapshot.getLargeTotalBytes());
                    } else {
                        listener.pending(origin,
                                snapshot.getSmallSofarBytes(), snapshot.getSmallTotalBytes());
                    }

                    break;
                }
                case 2: {
                    final ExtendedListener l =
                            listener instanceof ExtendedListener
                                    ? ((ExtendedListener) listener) : null;
                    if (l != null) {
                        // In this case the so-far bytes come from origin rather than the snapshot,
                        // while the total comes from the snapshot.
                        l.connected(origin,
                                snapshot.getEtag(), snapshot.isResuming(),
                                origin.getLargeFileSoFarBytes(), snapshot.getLargeTotalBytes());
                    } else {
                        listener.connected(origin, snapshot.getEtag(),
                                snapshot.isResuming(), origin.getSmallFileSoFarBytes(),
                                snapshot.getSmallTotalBytes());
                    }

                    break;
                }
                case 5: {
                    final ExtendedListener l =
                            listener instanceof ExtendedListener
                                    ? ((ExtendedListener) listener) : null;
                    if (l != null) {
                        l.retry(origin,
                                snapshot.getThrowable(), snapshot.getRetryingTimes(), snapshot.getLargeSofarBytes());
                    } else {
                        listener.retry(origin, snapshot.getThrowable(),
                                snapshot.getRetryingTimes(), snapshot.getSmallSofarBytes());
                    }

                    break;
                }
                // Calls blockComplete, then converts the snapshot with transmitToCompleted and
                // feeds it back through onCompleted, which calls onFinished and dispatches again.
                // Any Throwable from these steps, including a failed cast, is mapped by the
                // session's ErrorMapper and sent through onError.
                case 4: {
                    try {
                        listener.blockComplete(origin);
                        onCompleted(((BlockCompleteMessage) snapshot).transmitToCompleted());
                    } catch (Throwable ex) {
                        // m was taken from the local session copy, so error mapping still works
                        // after the field is cleared above.
                        onError(m.toSnapshot(ex));
                    }

                    break;
                }
                case -3: {
                    listener.completed(origin);
                    break;
                }
                case 3: {
                    final ExtendedListener l =
                            listener instanceof ExtendedListener
                                    ? ((ExtendedListener) listener) : null;
                    if (l != null) {
                        // Progress takes the so-far bytes from the snapshot but the total from
                        // origin.
                        l.progress(origin,
                                snapshot.getLargeSofarBytes(), origin.getLargeFileTotalBytes());
                    } else {
                        listener.progress(origin, snapshot.getSmallSofarBytes(), origin.getSmallFileTotalBytes());
                    }

                    break;
                }
                case -2: {
                    final ExtendedListener l =
                            listener instanceof ExtendedListener
                                    ? ((ExtendedListener) listener) : null;
                    if (l != null) {
                        l.paused(origin,
                                snapshot.getLargeSofarBytes(), snapshot.getLargeTotalBytes());
                    } else {
                        listener.paused(origin, snapshot.getSmallSofarBytes(), snapshot.getSmallTotalBytes());
                    }

                    break;
                }
                case -4: {
                    listener.warn(origin);
                    break;
                }
                // A status with no case here produces no listener call.
                case 6: {
                    listener.started(origin);
                    break;
                }
            }
        }
    }

    @Override
    public boolean isTransferring() {
        // Delegates to the task and needs a bound session.
        return taskInfo.getOrigin().isTransferring();
    }

    @Override
    public String toString() {
        // Uses -1 as the id when no session is bound, followed by Object's default toString.
        return TextFormatter.format(StringDecoder.decode(""), taskInfo == null ? -1 : taskInfo.getOrigin().getId(),
                super.toString());
    }

    @Override
    public boolean startTask() {
        if (FileLog.enabled) {
            FileLog.debug(this, StringDecoder.decode(""), taskInfo);
        }

        // Starting with no session logs the queue size and returns false without calling back.
        if (this.taskInfo == null) {
            FileLog.warn(this, StringDecoder.decode(""), messageQueue.size());
            return false;
        }

        // onBegin is the only callback made here; returning true tells the caller a session is
        // bound.
        callback.onBegin();
        return true;
    }
}
