/*
 * Keeps one process-wide list of download sessions and controls how sessions enter it, are looked
 * up and leave it. submit gives an unattached session a default key and, if its receiver agrees to
 * start, addToQueue records it once. Lookup methods build new lists from matching sessions under
 * the list's lock. removeAndDispatch takes a session out, leaves foreground mode when the list
 * empties, and passes the final snapshot to the session's receiver by status. The single instance
 * comes from InstanceHolder, whose static field is initialised when that holder class is first
 * used.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import unnamed.DownloadTask.DownloadSession;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {
    /**
     * Also serves as the lock for every synchronized block; insertion order is kept and
     * contains/remove rely on DownloadSession equality.
     */
    private final ArrayList<DownloadSession> taskList = new ArrayList<>();

    public static TaskManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The default key is set only when none is attached, so an existing key is kept; the session
     * is queued only if startTask returns true.
     */
    public void submit(DownloadSession session) {
        if (!session.getOrigin().isAttached()) {
            session.setAttachKeyDefault();
        }

        if (session.getMessageHandler().getReceiver().startTask()) {
            addToQueue(session);
        }
    }

    /**
     * The marked-added flag is a fast exit taken before locking; the contains check under the lock
     * still turns away a session already listed, logging a warning instead of adding it twice.
     */
    public void addToQueue(DownloadSession session) {
        if (session.isMarkedAdded()) {
            return;
        }
        
        synchronized (taskList) {
            if (taskList.contains(session)) {
                FileLog.warn(this, StringDecoder.decode(""), session);
                return;
            }

            session.markAdded();
            taskList.add(session);

            if (FileLog.enabled) {
                FileLog.debug(this, StringDecoder.decode(""), session, session.getOrigin().getStatus(), taskList.size());
            }
        }
    }

    /**
     * Matches by listener identity (==), gives unattached matches the key and returns them;
     * attached ones are skipped and all stay listed.
     */
    public List<DownloadSession> assembleTasksToStart(int attachKey, TestListener listener) {
        List<DownloadSession> list = new ArrayList<>();
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (session.getOrigin().getListener() == listener) {
                    if (!session.getOrigin().isAttached()) {
                        session.setAttachKey(attachKey);
                        list.add(session);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Uses hasListener instead of identity, so matching rules live in DownloadSession.
     */
    public List<DownloadSession> getTasksByListener(TestListener listener) {
        List<DownloadSession> list = new ArrayList<>();
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (session.hasListener(listener)) {
                    list.add(session);
                }
            }
            return list;
        }
    }

    /**
     * Returns a snapshot array; later list changes do not show in it.
     */
    public DownloadSession[] toArray() {
        synchronized (taskList) {
            DownloadSession[] arr = new DownloadSession[taskList.size()];
            return taskList.toArray(arr);
        }
    }

    public int countTasks(int id) {
        synchronized (taskList) {
            int count = 0;
            for (DownloadSession session : taskList) {
                if (session.hasId(id)) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * Appends each session the caller's list lacks, then empties this list; the list passed in
     * must accept add.
     */
    public void drainTo(List<DownloadSession> list) {
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (!list.contains(session)) {
                    list.add(session);
                }
            }
            taskList.clear();
        }
    }

    /**
     * Returns the first match in insertion order, or null if none.
     */
    public DownloadSession findById(int id) {
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (session.hasId(id)) {
                    return session;
                }
            }
            return null;
        }
    }

    public List<DownloadSession> getRunningTasks(int id) {
        List<DownloadSession> list = new ArrayList<>();
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (session.hasId(id) && !session.isOver()) {
                    list.add(session);
                }
            }

            return list;
        }
    }

    /**
     * Like getRunningTasks but also drops sessions whose status is 0 or 10.
     */
    public List<DownloadSession> getActiveTasks(int id) {
        List<DownloadSession> list = new ArrayList<>();
        synchronized (taskList) {
            for (DownloadSession session : taskList) {
                if (session.hasId(id)) {
                    if (!session.isOver()) {
                        byte status = session.getOrigin().getStatus();
                        if (status != 0 && status != 10) {
                            list.add(session);
                        }
                    }
                }
            }
            return list;
        }
    }

    public boolean isEmpty() {
        return taskList.isEmpty();
    }

    /**
     * An empty list short-circuits the contains scan.
     */
    public boolean isNotQueued(DownloadSession session) {
        return taskList.isEmpty() || !taskList.contains(session);
    }

    /**
     * The status is read up front; removal happens under the lock, while receiver callbacks run
     * after it is released. With two sessions, removing one leaves size 1 and keeps foreground;
     * removing the second leaves 0 and stops it if foreground is on. Statuses other than -1, -4,
     * -3 and -2 are removed without a callback.
     */
    public boolean removeAndDispatch(DownloadSession session, MessageSnapshot snapshot) {
        byte state = snapshot.getStatus();
        boolean removed;

        synchronized (taskList) {
            removed = taskList.remove(session);
            // Leave the foreground once the last task is gone
            if (removed && taskList.size() == 0) {
                if (ConfigManager.getInstance().isForeground()) {
                    FileDownloadManager.getInstance().stopForeground(true);
                }
            }
        }

        // Logs only when the list is empty after this call.
        if (FileLog.enabled) {
            if (taskList.size() == 0) {
                FileLog.debug(this, StringDecoder.decode(""), session, state, taskList.size());
            }
        }

        if (removed) {
            MessageReceiver receiver = session.getMessageHandler().getReceiver();
            // Hand the final snapshot to the receiver according to its status
            switch (state) {
                case -1:
                    receiver.onError(snapshot);
                    break;
                case -4:
                    receiver.onWarn(snapshot);
                    break;
                case -3:
                    receiver.onBlockComplete(SnapshotConverter.convert(snapshot));
                    break;
                case -2:
                    receiver.onPaused(snapshot);
                    break;
            }
        } else {
            FileLog.error(this, StringDecoder.decode(""), session, state);
        }
        return removed;
    }

    public int size() {
        return taskList.size();
    }

    private TaskManager() {
    }

    /**
     * The JVM runs the static initialiser once, when the class first loads, so get() needs no
     * locking.
     */
    public static final class InstanceHolder {
        private static final TaskManager instance = new TaskManager();

        private InstanceHolder() {
        }

        public static TaskManager get() {
            return instance;
        }
    }
}
