package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface MessageReceiver {
    void onPrepared(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onStart(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onSizeUnknown(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    void onPaused(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void onWaiting(MessageSnapshot snapshot);

    void reattach(DownloadTask.DownloadSession taskInfo, DownloadTask.TaskCallback callback);

    boolean isFinished();

    void pause();

    void processNext();

    boolean isTransferring();

    boolean startTask();
}
