package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Takes a task's status snapshots and hands them to its MessageReceiver. */
public interface MessageHandler {
    MessageReceiver getReceiver();

    boolean handle(MessageSnapshot snapshot);

    boolean handleShared(MessageSnapshot snapshot);

    boolean handleFallback(MessageSnapshot snapshot);

    boolean handleSingle(MessageSnapshot snapshot);
}
