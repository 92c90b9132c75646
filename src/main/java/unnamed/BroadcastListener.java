/*
 * Lifecycle listener that forwards notifyAllListeners to the registered listeners by handing a
 * method reference to the inherited dispatch().
 */
package unnamed;

import java.util.Set;

public final class BroadcastListener extends ListenerDispatcher<LifecycleListener> implements LifecycleListener {
    public BroadcastListener(Set<ListenerWithExecutor<LifecycleListener>> set) {
        super(set);
    }

    @Override
    public final void notifyAllListeners() {
        dispatch(LifecycleListener::notifyAllListeners);
    }
}
