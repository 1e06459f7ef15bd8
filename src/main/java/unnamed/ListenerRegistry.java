/*
 * Keeps, in one shared instance, a set of StatusListeners for each event name. add and remove are
 * synchronized on that instance and report whether the set changed.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Status listeners by event name. */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final Map<String, Set<StatusListener>> listeners = new HashMap<>();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized boolean add(String event, StatusListener listener) {
        // LinkedHashSet keeps insertion order and ignores a duplicate, so adding the same listener
        // again returns false.
        return listeners.computeIfAbsent(event, e -> new LinkedHashSet<>()).add(listener);
    }

    public synchronized boolean remove(String event, StatusListener listener) {
        Set<StatusListener> set = listeners.get(event);
        // An unknown event returns false, and a set that becomes empty stays in the map.
        return set != null && set.remove(listener);
    }
}
