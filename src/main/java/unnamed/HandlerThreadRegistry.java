/*
 * Starts a group of download sessions either all at once on the calling thread or one after
 * another on a dedicated HandlerThread. For a serial start, a TaskDispatcher walks the session
 * list by index through MSG_PROCESS messages. It starts one session, and a WeakTaskCallback posts
 * the next index when that session finishes. When the index passes the end, the dispatcher drops
 * its map entry and quits its looper. MSG_FREEZE and MSG_UNFREEZE pause and resume a queue by
 * clearing pending messages or re-posting the current index. The shared handler map is accessed
 * only while synchronized on the map itself.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

public class HandlerThreadRegistry implements TaskQueue {

  /**
   * MSG_PROCESS carries a session index in arg1; the freeze and unfreeze codes carry no payload.
   */
  public static final int MSG_PROCESS = 1;
  public static final int MSG_FREEZE = 2;
  public static final int MSG_UNFREEZE = 3;
  /**
   * Maps a serial queue's key to the Handler running its dispatcher.
   */
  private final SparseArray<Handler> handlers = new SparseArray<>();

  /**
   * Lets the inner dispatcher reach the map and remove its own entry when its queue ends.
   */
  public static SparseArray getHandlers(HandlerThreadRegistry registry) {
    return registry.handlers;
  }

  private void sendFreeze(Handler handler) {
    handler.sendEmptyMessage(MSG_FREEZE);
  }

  /**
   * Returns true, after logging a warning, when there is nothing to start; both start methods then
   * return false without doing any work.
   */
  private boolean reportRequest(int hashcode, List<DownloadTask.DownloadSession> tasks, TestListener listener, boolean serial) {
    if (ConnectivityCheck.isEnabled()) ConnectivityCheck.getInstance().onRequestStart(tasks.size(), true, listener);
    if (FileLog.enabled)
      FileLog.info(
          FileDownloadManager.class,
          StringDecoder.decode(""),
          hashcode,
          tasks.size(),
          listener,
          serial);
    if (tasks == null || tasks.isEmpty()) {
      FileLog.warn(
          FileDownloadManager.class,
          StringDecoder.decode(""),
          listener,
          serial);
      return true;
    }
    return false;
  }

  private void sendUnfreeze(Handler handler) {
    handler.sendEmptyMessage(MSG_UNFREEZE);
  }

  @Override
  public boolean hasHandler(int key) {
    return handlers.get(key) != null;
  }

  @Override
  public int getHandlerCount() {
    return handlers.size();
  }

  @Override
  public boolean startQueueSerial(TestListener listener) {
    TaskDispatcher dispatcher = new TaskDispatcher();
    // The new dispatcher's identity hash becomes the queue key used when assembling tasks and
    // storing the handler.
    final int hashcode = dispatcher.hashCode();
    List<DownloadTask.DownloadSession> tasks =
        TaskManager.getInstance().assembleTasksToStart(hashcode, listener);
    if (reportRequest(hashcode, tasks, listener, true)) return false;
    HandlerThread handlerThread =
            new HandlerThread(
                    TextFormatter.format(
                            StringDecoder.decode(""),
                            listener,
                            hashcode));
    // The thread must be started before getLooper(), which waits until the thread's looper exists.
    handlerThread.start();
    Handler handler = new Handler(handlerThread.getLooper(), dispatcher);
    // Handler and tasks must both be set before postIndex, which otherwise logs and sends nothing.
    dispatcher.setHandler(handler);
    dispatcher.setTasks(tasks);
    dispatcher.postIndex(0);
    synchronized (handlers) {
      handlers.put(hashcode, handler);
    }
    return true;
  }

  @Override
  public void freezeAllSerialQueues() {
    synchronized (handlers) {
      for (int index = 0; index < handlers.size(); index++) {
        int key = handlers.keyAt(index);
        Handler handler = handlers.get(key);
        sendFreeze(handler);
      }
    }
  }

  @Override
  public boolean startQueueParallel(TestListener listener) {
    // Parallel starts are keyed by the listener's hash, and no handler is stored, so these
    // sessions cannot be frozen through this registry.
    final int hashcode = listener.hashCode();
    List<DownloadTask.DownloadSession> tasks =
        TaskManager.getInstance().assembleTasksToStart(hashcode, listener);
    if (reportRequest(hashcode, tasks, listener, false)) return false;
    for (DownloadTask.DownloadSession task : tasks) {
      task.startTask();
    }
    return true;
  }

  @Override
  public void unFreezeSerialQueues(List<Integer> attachKeys) {
    synchronized (handlers) {
      for (Integer key : attachKeys) {
        Handler handler = handlers.get(key);
        sendUnfreeze(handler);
      }
    }
  }

  // Runs within a Handler thread
  public class TaskDispatcher implements Handler.Callback {

    /**
     * One callback instance is reused for every session; withIndex rewrites its target index each
     * time.
     */
    private WeakTaskCallback listener;
    private List<DownloadTask.DownloadSession> tasks;
    private Handler handler;
    /**
     * Index of the session last dispatched, so that cancel() and restart() act on that same
     * session.
     */
    private int currentIndex = 0;

    public TaskDispatcher() {
      // The callback holds the dispatcher only weakly, so a listener still registered on a session
      // does not keep the dispatcher reachable.
      this.listener = new WeakTaskCallback(new WeakReference<>(this));
    }

    private void postIndex(int index) {
      if (handler == null || tasks == null) {
        FileLog.warn(this, StringDecoder.decode(""), index, handler, tasks);
        return;
      }
      Message message = handler.obtainMessage();
      message.what = MSG_PROCESS;
      message.arg1 = index;
      if (FileLog.enabled) {
        // Logs the first session's listener for context only; it plays no part in dispatch.
        Object dummyListener = null;
        if (tasks != null && tasks.get(0) != null)
          dummyListener = tasks.get(0).getOrigin().getListener();
        FileLog.debug(TaskDispatcher.class, StringDecoder.decode(""), dummyListener, message.arg1);
      }
      handler.sendMessage(message);
    }

    public void cancel() {
      // Detaching the listener stops the current session's completion from advancing the queue
      // while it is frozen.
      tasks.get(currentIndex).getOrigin().removeFinishListener(listener);
      // A null token removes every pending callback and message on this handler, including any
      // queued MSG_PROCESS.
      handler.removeCallbacksAndMessages(null);
    }

    public void setHandler(Handler handler) {
      this.handler = handler;
    }

    public void setTasks(List<DownloadTask.DownloadSession> tasks) {
      this.tasks = tasks;
    }

    public void restart() {
      // Re-sends the current index; handleMessage then skips that session if its status is no
      // longer 0.
      postIndex(currentIndex);
    }

    @Override
    public boolean handleMessage(Message message) {
      switch (message.what) {
        case MSG_PROCESS:
          int index = message.arg1;
          // Handler thread finished
          if (index >= tasks.size()) {
            // Removes the entry under the first session's attach key, synchronizing on the same
            // map as the registry's own methods.
            synchronized (getHandlers(HandlerThreadRegistry.this)) {
              getHandlers(HandlerThreadRegistry.this).remove(tasks.get(0).getAttachKey());
            }
            if (handler != null && handler.getLooper() != null) {
              // Quitting the looper ends the HandlerThread; the fields are then cleared so the
              // finished dispatcher drops its session list.
              handler.getLooper().quit();
              handler = null;
              tasks = null;
              listener = null;
            }
            // Because tasks was just cleared, this log records a null listener.
            if (FileLog.enabled) {
              Object dummyListener = null;
              if (tasks != null && tasks.get(0) != null)
                dummyListener = tasks.get(0).getOrigin().getListener();
              FileLog.debug(TaskDispatcher.class, StringDecoder.decode(""), dummyListener, message.arg1);
            }
            return true;
          }

          currentIndex = index;
          DownloadTask.DownloadSession session = tasks.get(index);
          synchronized (session.getLock()) {
            final int result = session.getOrigin().getStatus();
            // A non-zero status or a session that is not queued is skipped. With three sessions
            // and index 1 skipped, index 2 is posted at once.
            if (result != 0 || TaskManager.getInstance().isNotQueued(session)) {
              if (FileLog.enabled)
                FileLog.debug(
                    TaskDispatcher.class, StringDecoder.decode(""), session, message.arg1);
              postIndex(message.arg1 + 1);
              return true;
            }

            // Set up the listener every time we delegate to a new task,
            // so we can receive the completion callback
            session.getOrigin().addFinishListener(listener.withIndex(currentIndex + 1));
            // The listener is attached before the start, with index currentIndex + 1; for index 1
            // the finish callback posts 2.
            session.startTask();
          }
          break;

        case MSG_FREEZE:
          cancel();
          break;

        case MSG_UNFREEZE:
          restart();
          break;
      }
      return true;
    }
  }

  /**
   * Bridges a session's finish event back to its dispatcher by posting the stored next index.
   */
  public static class WeakTaskCallback implements DownloadTask.TaskListener {
    private final WeakReference<TaskDispatcher> owner;
    private int index;

    private WeakTaskCallback(WeakReference<TaskDispatcher> owner) {
      this.owner = owner;
    }

    @Override
    public void onFinished(DownloadTask task) {
      // Does nothing once the dispatcher has been collected, so a late completion is ignored.
      if (owner != null && owner.get() != null) owner.get().postIndex(index);
    }

    /**
     * Returns the same instance, so every session still holding it sees the newest index.
     */
    public DownloadTask.TaskListener withIndex(int index) {
      this.index = index;
      return this;
    }
  }
}
