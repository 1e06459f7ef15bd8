/*
 * Runs downloads in-process for one shared instance. start records a Job per task id and hands it
 * to a daemon thread pool, where run posts status snapshots to ListenerHub around download and
 * retries failures up to the task's autoRetryTimes. download streams the HTTP body into a temp
 * file and then renames it onto the target. Pausing only sets a flag that the read loop checks,
 * and the getters read the Job fields. Negative statuses are final.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download service, run in-process: downloads over HttpURLConnection into a temp file, renames
 * it when done, keeps each task's record and posts its status snapshots to the ListenerHub.
 */
public final class ServiceConnector {
    private static final ServiceConnector INSTANCE = new ServiceConnector();
    /**
     * Keyed by task id; concurrent so the getters and pauseAllTasks can read while start and
     * clearTask change it.
     */
    private final Map<Integer, Job> jobs = new ConcurrentHashMap<>();
    private ExecutorService executor;
    private volatile boolean connected;
    /**
     * 0 means no tracked notification, which isForeground and stopForeground rely on.
     */
    private volatile int foregroundId;

    public static ServiceConnector getInstance() {
        return INSTANCE;
    }

    /**
     * Per-download record: the volatile fields are written on the download thread and read by
     * getters on other threads, while etag and retries are only touched on the download thread.
     */
    private static final class Job {
        final DownloadTaskImpl task;
        final int id;
        volatile byte status;
        volatile long soFar;
        volatile long total;
        volatile boolean paused;
        String etag;
        int retries;

        Job(DownloadTaskImpl task) {
            this.task = task;
            this.id = task.getId();
        }
    }

    // region service
    public boolean isConnected() {
        return connected;
    }

    /**
     * Binding only sets the flag, so the runnable runs at once on the caller's thread.
     */
    public void bindService(Context context, Runnable runnable) {
        bindService(context);
        runnable.run();
    }

    public void bindService(Context context) {
        connected = true;
    }

    public void stopService(Context context) {
        // Jobs are only flagged here; each running download ends at its next read and posts -2
        // after that.
        pauseAllTasks();
        stopForeground(true);
        connected = false;
    }

    public void startForeground(int id, Notification notification) {
        notificationManager().notify(id, notification);
        foregroundId = id;
    }

    public void stopForeground(boolean removeNotification) {
        if (removeNotification && foregroundId != 0) {
            notificationManager().cancel(foregroundId);
        }
        foregroundId = 0;
    }

    boolean isForeground() {
        return foregroundId != 0;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isIdle() {
        // An empty map counts as idle, and finished jobs count as idle though they stay in the map
        // until clearTask.
        for (Job job : jobs.values()) {
            if (!StatusUtil.isFinalStatus(job.status)) {
                return false;
            }
        }
        return true;
    }

    public synchronized void shutdown() {
        stopService(AppContextHolder.getContext());
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
    // endregion

    // region records
    public boolean checkRunning(int id) {
        Job job = jobs.get(id);
        return job != null && !StatusUtil.isFinalStatus(job.status);
    }

    public byte getStatus(int id) {
        Job job = jobs.get(id);
        // Unknown ids give 0, here and in the two byte getters below.
        return job == null ? 0 : job.status;
    }

    public long getSoFarBytes(int id) {
        Job job = jobs.get(id);
        return job == null ? 0 : job.soFar;
    }

    public long getTotalBytes(int id) {
        Job job = jobs.get(id);
        return job == null ? 0 : job.total;
    }

    /** forgets the task's record (and stops its download) */
    public boolean clearTask(int id) {
        // Removed before stopping, so the getters return 0 at once while the thread may run on
        // until its next read; true is returned even for an unknown id.
        Job job = jobs.remove(id);
        if (job != null) {
            stop(job);
        }
        return true;
    }
    // endregion

    // region downloads
    void pause(int id) {
        Job job = jobs.get(id);
        if (job != null) {
            stop(job);
        }
    }

    public void pauseAllTasks() {
        for (Job job : jobs.values()) {
            stop(job);
        }
    }

    /** the download stops at its next read */
    private void stop(Job job) {
        job.paused = true;
    }

    /** takes the task on, unless a task of the same id runs: that one is warned (-4) */
    synchronized void start(DownloadTaskImpl task) {
        connected = true;
        if (executor == null) {
            // Daemon threads do not keep the process alive, and the cached pool gives each active
            // download its own thread.
            executor = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "download");
                thread.setDaemon(true);
                return thread;
            });
        }
        // Set before the duplicate check, so a rejected task gets it too.
        task.status = 11;
        final int id = task.getId();
        // A running job of the same id keeps its record, and this task gets only a -4 snapshot
        // posted on the pool; a finished job is replaced.
        if (checkRunning(id)) {
            executor.execute(() -> ListenerHub.post(new MessageSnapshot(id, (byte) -4, 0, 0, null, false, 0, null)));
            return;
        }
        final Job job = new Job(task);
        jobs.put(id, job);
        executor.execute(() -> run(job));
    }

    private void post(Job job, int status, Throwable error) {
        // Stored before posting, so a listener that calls getStatus during the post sees the new
        // value.
        job.status = (byte) status;
        ListenerHub.post(new MessageSnapshot(job.id, (byte) status, job.soFar, job.total, job.etag, false,
                job.retries, error));
    }

    private void run(Job job) {
        post(job, 1, null);
        post(job, 6, null);
        // With autoRetryTimes 2, the first two failures post 5 and retry and the third posts -1,
        // so three attempts run.
        while (true) {
            try {
                download(job);
                return;
            } catch (Throwable ex) {
                // Checked first, so any exception after a pause ends the task as paused, not
                // failed.
                if (job.paused) {
                    post(job, -2, null);
                    return;
                }
                if (job.retries >= job.task.autoRetryTimes) {
                    post(job, -1, ex);
                    return;
                }
                job.retries++;
                post(job, 5, ex);
            }
        }
    }

    private void download(Job job) throws IOException {
        final DownloadTaskImpl task = job.task;
        File target = task.getTargetFile();
        // An existing target is reported completed, with its length as both counts, without any
        // network request.
        if (task.passIfAlreadyCompleted && !task.forceReDownload && target.exists()) {
            job.soFar = job.total = target.length();
            post(job, -3, null);
            return;
        }
        if (job.paused) {
            throw new InterruptedIOException();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + ": " + task.url);
            }
            job.soFar = 0;
            // -1 when the server gives no length, which skips the short-read check below.
            job.total = connection.getContentLengthLong();
            job.etag = connection.getHeaderField("ETag");
            post(job, 2, null);

            File temp = new File(FileUtils.getTempPath(target.getPath()));
            temp.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int sent = 0;
                long last = 0;
                // Each attempt starts from byte 0 and overwrites the temp file; the pause flag is
                // seen only after a read returns, so a blocked read delays the stop.
                for (int n; (n = in.read(buffer)) != -1 && !job.paused; ) {
                    out.write(buffer, 0, n);
                    job.soFar += n;
                    long now = System.currentTimeMillis();
                    // A negative callbackProgressTimes allows unlimited posts, otherwise at most
                    // that many per attempt, each at least callbackProgressMinInterval ms apart;
                    // last starts at 0, so the first chunk posts.
                    if ((task.callbackProgressTimes < 0 || sent < task.callbackProgressTimes)
                            && now - last >= task.callbackProgressMinInterval) {
                        sent++;
                        last = now;
                        post(job, 3, null);
                    }
                }
            }
            if (job.paused) {
                throw new InterruptedIOException();
            }
            if (job.total >= 0 && job.soFar != job.total) {
                throw new IOException("short read: " + job.soFar + "/" + job.total);
            }
            // Records the bytes actually read, so an unknown length becomes the real size.
            job.total = job.soFar;
            target = task.autoRename ? freeName(target) : target;
            // Without autoRename an existing target is deleted first, so it cannot block the
            // rename.
            if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
        } finally {
            connection.disconnect();
        }
        post(job, -3, null);
    }

    /** the target, or the first of "name(1).ext", "name(2).ext", ... that is not taken */
    private static File freeName(File target) {
        String name = target.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole: ".nomedia" becomes ".nomedia(1)", while
        // "a.b.mp4" becomes "a.b(1).mp4".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = target;
        for (int i = 1; file.exists(); i++) {
            file = new File(target.getParentFile(), base + "(" + i + ")" + ext);
        }
        return file;
    }
    // endregion
}
