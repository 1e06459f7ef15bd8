/*
 * Acts as a process-wide entry point for the download machinery: one instance, reached through
 * getInstance, hands out tasks and queues and routes status, progress and control calls. Those
 * calls go to the in-process task sessions held by TaskManager, or to the download service through
 * ServiceConnector when no session exists for an id. The monitor and the shared task queue are
 * built lazily with double-checked locking on volatile fields, so each is created at most once per
 * instance. Static setup (init, setAppContext, createConfigBuilder) must store the application
 * context before any call that reads AppContextHolder, such as bindService, stopService or the
 * file check in getStatus.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadTaskAtom;

import java.io.File;
import java.util.List;

/* FileDownloadManager 封装所有的下载控制以及下载查询 */
public class FileDownloadManager {

    //region singleton
    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, which the JVM does once and thread-safely,
         * so the singleton itself needs no lock.
         */
        private static final FileDownloadManager instance = new FileDownloadManager();

        private SingletonHolder() {}

        public static FileDownloadManager getInstance() {
            return instance;
        }
    }

    public static FileDownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }
    //endregion

    // region monitor
    private final static Object monitorLock = new Object();

    // use default monitor impl
    public DownloadMonitor getDownloadMonitor() {
        // Double-checked locking: the outer null test skips the lock once the monitor exists, and
        // the inner test under monitorLock stops two threads that both saw null from each building
        // and registering a monitor.
        if (monitor == null) {
            synchronized (monitorLock) {
                if (monitor == null) {
                    monitor = new DownloadMonitorImpl();
                    // Registered as a status listener inside the lock, so it is added once; the
                    // cast requires DownloadMonitorImpl to also implement StatusListener,
                    // otherwise this throws ClassCastException.
                    addStatusListener((StatusListener) monitor);
                }
            }
        }

        return monitor;
    }

    /**
     * volatile so a thread reading it outside the lock sees a fully constructed monitor rather
     * than a partly built one.
     */
    private volatile DownloadMonitor monitor;
    // endregion

    // region serial queue
    private final static Object taskQueueLock = new Object();
    /**
     * Same double-checked pattern as getDownloadMonitor, guarded by taskQueueLock; this shared
     * HandlerThreadRegistry is the queue that start() uses.
     */
    public TaskQueue getTaskQueue() {
        if (taskQueue == null) {
            synchronized (taskQueueLock) {
                if (taskQueue == null) {
                    taskQueue = new HandlerThreadRegistry();
                }
            }
        }

        return taskQueue;
    }

    /**
     * Unlike getTaskQueue, this and createTaskQueueSet return a new, unshared object on every
     * call.
     */
    public SerialQueue createSerialQueue() {
        return new SerialQueue();
    }

    public TaskQueueSet createTaskQueueSet() {
        return new TaskQueueSet();
    }

    private volatile TaskQueue taskQueue;
    // endregion

    public DownloadTask createTask(final String url) {
        return new DownloadTaskImpl(url);
    }

    /**
     * Rejects null up front; otherwise setAppContext would fail on context.getApplicationContext()
     * with a NullPointerException.
     */
    public static void checkAndSetAppContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        setAppContext(context);
    }

    /**
     * Stores the application context, not the given one, so a short-lived context passed here is
     * not what AppContextHolder keeps.
     */
    public static void setAppContext(Context context) {
        AppContextHolder.init(context.getApplicationContext());
    }

    /**
     * @return {@code true} 表示已经连接了下载服务
     */
    public boolean isConnected() {
        return ServiceConnector.getInstance().isConnected();
    }

    public static boolean isThreadPoolEnabled() {
        return FileDownloadSetting.isThreadPoolEnabled();
    }

    // 大小必须大于 0
    public static void setBatchSize(int size) {
        // Zero and negatives are rejected; for example setBatchSize(0) throws and leaves the
        // previous batchSize in place.
        if (size <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        FileDownloadSetting.batchSize = size;
    }

    /**
     * No range check here; disableInterval stores -1 and enableInterval stores 10.
     */
    public static void setInterval(int interval) {
        FileDownloadSetting.interval = interval;
    }

    public static void disableInterval() {
        setInterval(-1);
    }

    public static void enableInterval() {
        setInterval(10);
    }

    /*
     * 初始化 context 并应用下载配置
     */
    public static void init(Context context, DownloadConfig.Builder builder) {

        // Logging runs before the null check, so a call with a null context still appears in the
        // debug log when logging is on.
        if (FileLog.enabled) {
            FileLog.debug(FileDownloadManager.class, StringDecoder.decode(""), context, builder);
        }

        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        // The context is stored before the builder is applied, so it is already set when
        // ConfigManager applies the builder.
        AppContextHolder.init(context.getApplicationContext());

        ConfigManager.getInstance().apply(builder);
    }

    public static DownloadConfig.Builder createConfigBuilder(Application application) {
        // Unlike init there is no null check, so a null application throws NullPointerException;
        // the freshly constructed builder is applied and then returned to the caller.
        AppContextHolder.init(application.getApplicationContext());
        DownloadConfig.Builder builder = new DownloadConfig.Builder();
        ConfigManager.getInstance().apply(builder);

        return builder;
    }

    // region database

    public boolean clearTaskAndFiles(int id, String path) {

        // clear record in service
        pauseTasks(id);
        // Running sessions with this id are paused first, then the service is asked to drop its
        // record; files are deleted only when the service reports the record cleared, and delete
        // results are not checked, so true means the record went.
        if (ServiceConnector.getInstance().clearTask(id)) {
            // The temporary file path is derived from the final path by FileUtils.getTempPath, and
            // both the temporary and the final file are removed if present.
            final File tempFile = new File(FileUtils.getTempPath(path));
            if (tempFile.exists()) {
                tempFile.delete();
            }
            final File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            return true;
        }

        return false;
    }
    // endregion

    // region direct to database
    public long getSoFarBytes(int id) {
        // A live in-process session wins; only when none exists for the id does the query go to
        // the service. getTotalBytes and getStatus use the same order.
        final DownloadTask.DownloadSession model = TaskManager.getInstance().findById(id);
        if (model == null) {
            return ServiceConnector.getInstance().getSoFarBytes(id);
        } else {
            return model.getOrigin().getSoFarBytes();
        }
    }

    public long getTotalBytes(int id) {
        final DownloadTask.DownloadSession model = TaskManager.getInstance().findById(id);
        if (model == null) {
            return ServiceConnector.getInstance().getTotalBytes(id);
        } else {
            return model.getOrigin().getTotalBytes();
        }
    }

    public byte getStatus(int id) {
        return getStatus(id, null);
    }

    public byte getStatus(int id, String path) {

        byte status;

        final DownloadTask.DownloadSession model = TaskManager.getInstance().findById(id);
        if (model == null) {
            status = ServiceConnector.getInstance().getStatus(id);
        } else {
            status = model.getOrigin().getStatus();
        }

        // 状态为 0 且文件已存在时返回 -3
        if (path != null && status == 0 && FileUtils.isExist(AppContextHolder.getContext())) {
            if (new File(path).exists()) {
                status = -3;
            }
        }

        return status;
    }

    public byte getStatus(String url, String path) {
        // The id comes from FileUtils.generateId(url, path), so the same url and path pair maps to
        // the same id that attachListener computes.
        return getStatus(FileUtils.generateId(url, path), path);
    }
    // endregion

    // region control

    /**
     * 暂停所有使用该 {@code listener} 的任务
     */
    public void pauseByListener(TestListener listener) {
        // The listener is unbound first, then each session TaskManager lists for it is paused.
        ListenerBinder.getInstance().unbind(listener);
        for (DownloadTask.DownloadSession model : TaskManager.getInstance().getTasksByListener(listener)) {
            model.getOrigin().pause();
        }
    }

    /**
     * 暂停任务
     *
     * @return 被暂停的任务个数
     */
    public int pauseTasks(int id) {
        final List<DownloadTask.DownloadSession> modelList = TaskManager.getInstance().getRunningTasks(id);
        // With no running session for the id a warning is logged and 0 returned; otherwise each is
        // paused and the count returned, e.g. two sessions with id 5 give 2.
        if (modelList == null || modelList.isEmpty()) {
            FileLog.warn(this, StringDecoder.decode(""), id);
            return 0;
        }

        for (DownloadTask.DownloadSession model : modelList) {
            model.getOrigin().pause();
        }

        return modelList.size();
    }

    public void pauseAllTasks() {
        ListenerBinder.getInstance().unbindAll();
        // Local sessions are paused from an array taken from TaskManager; then the service pauses
        // everything if connected, otherwise ServiceRecovery.recover() runs instead.
        DownloadTask.DownloadSession[] list = TaskManager.getInstance().toArray();
        for (DownloadTask.DownloadSession model : list) {
            model.getOrigin().pause();
        }

        if (ServiceConnector.getInstance().isConnected()) {
            ServiceConnector.getInstance().pauseAllTasks();
        } else {
            ServiceRecovery.recover();
        }
    }
    // endregion

    // start downloading service
    public void bindService(Runnable runnable) {
        // Runs the runnable at once when already connected; otherwise it is passed to
        // ServiceConnector along with the bind request.
        if (isConnected()) {
            runnable.run();
        } else {
            ServiceConnector.getInstance().bindService(AppContextHolder.getContext(), runnable);
        }
    }

    public void bindService() {
        if (isConnected()) {
            return;
        }

        ServiceConnector.getInstance().bindService(AppContextHolder.getContext());
    }

    public void addStatusListener(StatusListener listener) {
        ListenerRegistry.getInstance().add(StringDecoder.decode(""), listener);
    }

    public void removeStatusListener(StatusListener listener) {
        ListenerRegistry.getInstance().remove(StringDecoder.decode(""), listener);
    }

    /**
     * 将{@code listener} 设置到对应 id 的任务，并且返回该任务的id
     *
     * @see #attachListener(String, TestListener)
     */
    public int attachListenerById(final int downloadId, final TestListener listener) {
        final DownloadTask.DownloadSession model = TaskManager.getInstance().findById(downloadId);
        // Returns 0 when no in-process session has this id; the listener is then not stored
        // anywhere.
        if (model == null) {
            return 0;
        }

        model.getOrigin().setListener(listener);

        return model.getOrigin().getId();
    }

    public int attachListener(final String url, final String path, final TestListener listener) {
        return attachListenerById(FileUtils.generateId(url, path), listener);
    }

    public int attachListener(final String url, final TestListener listener) {
        // Uses FileUtils.getDefaultPath(url) as the path, so the id matches a task downloaded to
        // that default path.
        return attachListener(url, FileUtils.getDefaultPath(url), listener);
    }

    /**
     * Starts the queued tasks of the {@code listener}: one at a time, or all at once.
     */
    public boolean start(final TestListener listener, final boolean isSerial) {

        // A null listener is logged and rejected with false before the shared queue is ever
        // created.
        if (listener == null) {
            FileLog.warn(this, StringDecoder.decode(""), isSerial);
            return false;
        }

        // isSerial chooses startQueueSerial or startQueueParallel on the shared queue, which
        // getTaskQueue builds on first use.
        return isSerial ? getTaskQueue().startQueueSerial(listener) : getTaskQueue().startQueueParallel(listener);
    }

    public boolean reserveSpace(final String path, final String outputFilename, final long fileSize) {
        FileLog.warn(this, StringDecoder.decode(""));
        return true;
    }

    public boolean prepareTasks(List<FileDownloadTaskAtom> tasks) {
        FileLog.warn(this, StringDecoder.decode(""));
        return true;
    }

    public boolean isRunning(final int downloadId) {
        if (!TaskManager.getInstance().isEmpty()) {
            FileLog.warn(this, StringDecoder.decode(""));
            return false;
        }

        return ServiceConnector.getInstance().checkRunning(downloadId);
    }

    public void startForeground(final int notificationId, final Notification notification) {
        ServiceConnector.getInstance().startForeground(notificationId, notification);

    }

    public void stopForeground(final boolean removeNotification) {
        ServiceConnector.getInstance().stopForeground(removeNotification);

    }

    /**
     * Stops the service if it is connected.
     *
     * @see #stopServiceIfIdle()
     */
    public void stopService() {
        if (isConnected()) {
            ServiceConnector.getInstance().stopService(AppContextHolder.getContext());
        }
    }

    /**
     * 尝试在空闲时停止服务
     *
     * @return {@code true} 如果正在停止服务中
     * @see #stopService()
     */
    public boolean stopServiceIfIdle() {
        if (!isConnected()) {
            return false;
        }

        // Stops only when connected, no in-process session remains and the service reports idle;
        // stopService checks the connection again.
        if (TaskManager.getInstance().isEmpty()
                && ServiceConnector.getInstance().isIdle()) {
            stopService();
            return true;
        }

        return false;
    }

    /**
     * Pauses all tasks and shuts the service connector down.
     */
    public void shutdown() {
        // Local sessions are paused before the connector shuts down, so the pause-all request can
        // still reach a connected service.
        pauseAllTasks();
        ServiceConnector.getInstance().shutdown();
    }

}
