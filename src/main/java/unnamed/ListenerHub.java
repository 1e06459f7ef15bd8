package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Carries the download service's snapshots to the app side. */
public final class ListenerHub {
    private static final MessageListener listener = new SnapshotRouter();

    private ListenerHub() {
    }

    static void post(MessageSnapshot snapshot) {
        listener.onMessage(snapshot);
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot snapshot);
    }
}
