/*
 * Receives message snapshots, looks up the active sessions for each snapshot's id, and offers the
 * snapshot to those sessions' message handlers in a fixed sequence of stages until one reports it
 * handled. onMessage serializes work per id by locking an interned string, and routeToListeners
 * locks each session while its handler runs. Unhandled snapshots and snapshots with no active
 * session are logged as errors.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import unnamed.DownloadTask.DownloadSession;

import java.util.List;

/**
 * Forwards message snapshots to the active sessions registered under the same task id.
 */
public class SnapshotRouter implements ListenerHub.MessageListener {

    /**
     * Returns true once any handler call returns true, trying in order: handleShared when there
     * are several sessions and status is -3, handle on each session, handleFallback on each when
     * status is -4, then handleSingle when exactly one session exists. Example: one session with
     * status -4 tries handle, then handleFallback, then returns handleSingle's result; two
     * sessions with status -4 return false if handle and handleFallback both fail.
     */
    private boolean routeToListeners(final List<DownloadSession> list,
                                     final MessageSnapshot snapshot) {
        if (list.size() > 1 && snapshot.getStatus() == -3) {
            for (DownloadSession session : list) {
                synchronized (session.getLock()) {
                    if (session.getMessageHandler().handleShared(snapshot)) {
                        FileLog.debug(this, StringDecoder.decode(
                                ""));
                        return true;
                    }
                }
            }
        }

        for (DownloadSession session : list) {
            synchronized (session.getLock()) {
                if (session.getMessageHandler().handle(snapshot)) {
                    FileLog.debug(this, StringDecoder.decode(
                            ""));
                    return true;
                }
            }
        }

        if (-4 == snapshot.getStatus()) {
            for (DownloadSession session : list) {
                synchronized (session.getLock()) {
                    if (session.getMessageHandler().handleFallback(
                                    snapshot)) {
                        FileLog.debug(this, StringDecoder.decode(
                                ""));
                        return true;
                    }
                }
            }
        }

        if (list.size() == 1) {
            final DownloadSession session = list.get(0);
            synchronized (session.getLock()) {
                FileLog.debug(this, StringDecoder.decode(
                        ""));
                return session.getMessageHandler().handleSingle(
                        snapshot);
            }
        }

        return false;
    }

    @Override
    public void onMessage(MessageSnapshot snapshot) {
        // Interning makes equal id strings the same object, so concurrent messages for one id wait
        // on a single lock while different ids proceed in parallel.
        synchronized (Integer.toString(snapshot.getId()).intern()) {
            final List<DownloadSession> list =
                    TaskManager.getInstance().getActiveTasks(snapshot.getId());
            if (list.size() > 0) {
                // The first session's origin supplies the task status for the debug line.
                final DownloadTask task = list.get(0).getOrigin();
                if (FileLog.debugEnabled) {
                    FileLog.debug(this, StringDecoder.decode(
                            ""), snapshot.getId(), task.getStatus(), snapshot.getStatus(), list.size());
                }

                final boolean handled = routeToListeners(list, snapshot);

                // Builds one error line holding the id, the snapshot status, the session count and
                // each session's origin status.
                if (!handled) {
                    final StringBuilder logBuilder = new StringBuilder(
                            StringDecoder.decode(
                                    "")
                                    + snapshot.getId()
                                    + StringDecoder.decode(
                                    "")
                                    + snapshot.getStatus()
                                    + StringDecoder.decode(
                                    "")
                                    + list.size());
                    for (DownloadSession session : list) {
                        logBuilder.append(StringDecoder.decode(
                                ""));
                        logBuilder.append(session.getOrigin().getStatus());
                    }
                    FileLog.error(this, logBuilder.toString());
                }

            } else {
                FileLog.error(this, StringDecoder.decode(
                        ""),
                        snapshot.getStatus());
            }
        }
    }
}
