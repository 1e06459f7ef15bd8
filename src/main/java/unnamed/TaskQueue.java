package unnamed;

import java.util.List;

public interface TaskQueue {
    boolean hasHandler(int key);

    int getHandlerCount();

    /** starts the listener's queued tasks one at a time */
    boolean startQueueSerial(TestListener listener);

    void freezeAllSerialQueues();

    /** starts the listener's queued tasks all at once */
    boolean startQueueParallel(TestListener listener);

    void unFreezeSerialQueues(List<Integer> attachKeys);
}
