package unnamed;

import java.util.Set;

/**
 * Stands in for play-services-ads' listener set (served only under a shrunk name): runs a callback on
 * every listener, each on its own executor.
 */
public class ListenerDispatcher<T> {
    private final Set<ListenerWithExecutor<T>> listeners;

    protected ListenerDispatcher(Set<ListenerWithExecutor<T>> listeners) {
        this.listeners = listeners;
    }

    public final synchronized void dispatch(ListenerCallback<T> callback) {
        for (ListenerWithExecutor<T> entry : listeners) {
            entry.executor.execute(() -> callback.call(entry.listener));
        }
    }
}
