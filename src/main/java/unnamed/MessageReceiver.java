/*
 * Receives a task's status snapshots, with one method for each kind, and reports the task's
 * transfer and completion state.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface MessageReceiver {
    /**
     * DownloadTaskImpl.handleSingle calls onPending, onStart, onConnected, onProgress and onRetry
     * for statuses 1, 6, 2, 3 and 5; other statuses go to TaskManager instead.
     */
    void onRetry(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onStart(MessageSnapshot snapshot);

    void onPending(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onWarn(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    void onPaused(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void reattach(DownloadTask.DownloadSession taskInfo, DownloadTask.TaskCallback callback);

    boolean isBlockingCompleted();

    void pause();

    void processNext();

    boolean isTransferring();

    boolean startTask();
}
