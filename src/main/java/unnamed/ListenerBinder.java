/*
 * Keeps one shared instance that pauses, through ServiceConnector, the queued tasks bound to a
 * listener, or all tasks at once.
 */
package unnamed;

/** Stops the download service's work for a listener's tasks. */
public final class ListenerBinder {
    private static final ListenerBinder INSTANCE = new ListenerBinder();

    public static ListenerBinder getInstance() {
        return INSTANCE;
    }

    public void unbind(TestListener listener) {
        for (DownloadTask.DownloadSession session : TaskManager.getInstance().getTasksByListener(listener)) {
            // Pauses go straight to the service by id rather than through the task's pause, so the
            // task's status changes only when later snapshots arrive.
            ServiceConnector.getInstance().pause(session.getOrigin().getId());
        }
    }

    public void unbindAll() {
        ServiceConnector.getInstance().pauseAllTasks();
    }
}
