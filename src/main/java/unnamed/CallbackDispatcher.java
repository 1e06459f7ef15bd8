/*
 * Delivers each receiver's processNext on the main looper. With the thread-pool setting off and
 * nothing queued, a receiver is posted at once. Otherwise it joins a shared list, guarded by its
 * own lock, and a single pending flush drains the list in batches. For example, with 25 waiting
 * and a batchSize of 10, the batches are 10, 10 and 5, one interval apart.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Runs the receivers' callbacks on the main thread, in order; batched while an interval is set. */
public final class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    private final List<MessageReceiver> waiting = new ArrayList<>();

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public void enqueue(MessageReceiver receiver) {
        synchronized (waiting) {
            // Posting directly only while the list is empty keeps a new receiver from overtaking
            // ones already waiting.
            if (!FileDownloadSetting.isThreadPoolEnabled() && waiting.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(receiver::processNext);
                return;
            }
            waiting.add(receiver);
            // Only the first waiting receiver schedules a flush, and later ones ride on it; a
            // negative interval counts as zero.
            if (waiting.size() == 1) {
                new Handler(Looper.getMainLooper()).postDelayed(this::flush, Math.max(FileDownloadSetting.interval, 0));
            }
        }
    }

    private void flush() {
        List<MessageReceiver> batch;
        synchronized (waiting) {
            List<MessageReceiver> head = waiting.subList(0, Math.min(FileDownloadSetting.batchSize, waiting.size()));
            batch = new ArrayList<>(head);
            // Clearing the subList view removes the batch from the front, and the batch runs after
            // the lock is released.
            head.clear();
            if (!waiting.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(this::flush, Math.max(FileDownloadSetting.interval, 0));
            }
        }
        for (MessageReceiver receiver : batch) {
            receiver.processNext();
        }
    }
}
