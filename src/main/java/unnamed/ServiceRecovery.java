package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** With no download service to report on them, the listed tasks end paused. */
public final class ServiceRecovery {
    private ServiceRecovery() {
    }

    public static void recover() {
        for (DownloadTask.DownloadSession session : TaskManager.getInstance().toArray()) {
            DownloadTask task = session.getOrigin();
            synchronized (session.getLock()) {
                session.getMessageHandler().handleSingle(new MessageSnapshot(task.getId(), (byte) -2,
                        task.getSoFarBytes(), task.getTotalBytes(), null, false, 0, null));
            }
        }
    }
}
