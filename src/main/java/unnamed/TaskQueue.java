package unnamed;

import java.util.List;

public interface TaskQueue {
    boolean hasHandler(int key);

    int getHandlerCount();

    /** starts the listener's queued tasks one at a time */
    boolean startHandler(TestListener listener);

    void releaseAll();

    /** starts the listener's queued tasks all at once */
    boolean finishSession(TestListener listener);

    void stopHandlers(List<Integer> handlerKeys);
}
