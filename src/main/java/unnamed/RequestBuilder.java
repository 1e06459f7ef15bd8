/*
 * Collects optional download settings and a group of tasks, then pushes those settings onto each
 * task and queues it. Callers chain the setters, choose the tasks and a serial or parallel mode
 * with a setSerialTasks or setParallelTasks overload, then call start or enqueue. Tasks must be
 * set before either call, or the loop over the null array throws. The listener given to the
 * constructor goes to every task and to the manager, which is started once after all tasks are
 * queued.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    private boolean isSerial;
    private TestListener listener;

    /**
     * Boxed so that null means not set; enqueue copies only non-null values and leaves each task's
     * own setting in place otherwise.
     */
    private Integer autoRetryTimes;
    private Integer callbackProgressTimes;
    private Integer callbackProgressMinInterval;
    private Boolean autoRename;
    private String path;
    private Object tag;
    private Boolean forceReDownload;
    private Boolean passIfAlreadyCompleted;
    private List<DownloadTask.TaskListener> taskListeners;

    private DownloadTask[] tasks;

    public RequestBuilder(TestListener listener){
        // A null listener is rejected at construction, so enqueue can pass it on without checks.
        if (listener == null){
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        this.listener = listener;
    }

    public RequestBuilder setAutoRetryTimes(int times){
        this.autoRetryTimes = times;
        return this;
    }

    public RequestBuilder setCallbackProgressTimesNone() {
        return setCallbackProgressTimes(0);
    }

    /**
     * Stores -1 through setCallbackProgressTimes, while the None variant stores 0.
     */
    public RequestBuilder setCallbackProgressTimesUnlimited() {
        setCallbackProgressTimes(-1);
        return this;
    }

    public RequestBuilder setCallbackProgressTimes(int times){
        this.callbackProgressTimes = times;
        return this;
    }

    public RequestBuilder setCallbackProgressMinInterval(int minIntervalMillis){
        this.callbackProgressMinInterval = minIntervalMillis;

        return this;
    }

    public void start(){
        // reuse runs on every task first, then enqueue applies the settings and queues the tasks;
        // calling enqueue directly skips the reuse step.
        for (DownloadTask task : this.tasks){
            task.reuse();
        }

        enqueue();
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
        this.passIfAlreadyCompleted = passIfAlreadyCompleted;
        return this;
    }

    /**
     * @param forceReDownload {@code true}: force re-download
     * @return this
     */
    public RequestBuilder setForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
        return this;
    }

    public RequestBuilder setSerialTasks(final DownloadTask... tasks) {
        // Keeps the caller's array itself rather than a copy, so later changes to that array
        // affect what enqueue iterates.
        this.isSerial = true;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setSerialTasks(List<DownloadTask> tasks){
        this.isSerial = true;
        // The array is sized so that toArray fills it in place; the varargs overload then sets
        // isSerial and tasks again. An empty list gives a zero-length array, so enqueue queues
        // nothing but still starts the manager.
        this.tasks = new DownloadTask[tasks.size()];
        return setSerialTasks(tasks.toArray(this.tasks));
    }

    public RequestBuilder setParallelTasks(final DownloadTask... tasks) {
        this.isSerial = false;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder setParallelTasks(List<DownloadTask> tasks){
        this.isSerial = false;
        this.tasks = new DownloadTask[tasks.size()];
        return setParallelTasks(tasks.toArray(this.tasks));
    }

    /**
     * Adds a listener that is attached to every task when the tasks are enqueued.
     * <p>
     * This listener must be added before {@link #start()} or {@link #enqueue()} is invoked.
     *
     * @param listener Listener attached to each task.
     */
    public RequestBuilder addTaskListener(final DownloadTask.TaskListener listener) {
        // The list is created on first use; listeners accumulate in call order, and duplicates are
        // kept.
        if (this.taskListeners == null) {
            this.taskListeners = new ArrayList<>();
        }

        this.taskListeners.add(listener);

        return this;
    }

    // Applies the collected settings to every task, enqueues the tasks and starts them.
    public void enqueue(){
        for (DownloadTask task : this.tasks){
            task.setListener(listener);

            if (this.autoRetryTimes != null) task.setAutoRetryTimes(this.autoRetryTimes);

            if (this.forceReDownload != null) task.setForceReDownload(this.forceReDownload);

            if (this.passIfAlreadyCompleted != null) task.setPassIfAlreadyCompleted(this.passIfAlreadyCompleted);

            if (this.callbackProgressTimes != null) task.setCallbackProgressTimes(this.callbackProgressTimes);

            if (this.callbackProgressMinInterval != null) task.setCallbackProgressMinInterval(this.callbackProgressMinInterval);

            if (this.tag != null) task.setTag(this.tag);

            if (this.taskListeners != null){
                for (DownloadTask.TaskListener taskListener : this.taskListeners){
                    task.addFinishListener(taskListener);
                }
            }

            // Every task receives the same path, passed with a second argument of true.
            if (this.path != null) task.setPath(this.path, true);

            if (this.autoRename != null) task.setAutoRename(this.autoRename);

            task.asQueuedTask().enqueue();
        }

        // Runs once after the loop, with the builder's listener and the mode set by the most
        // recent setSerialTasks or setParallelTasks call.
        FileDownloadManager.getInstance().start(listener, isSerial);
    }
}
