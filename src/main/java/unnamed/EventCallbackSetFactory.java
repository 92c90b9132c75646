/*
 * Dagger factory that returns the module's set of event listeners paired with executors, failing
 * with Dagger's null-return message if the module's set is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class EventCallbackSetFactory implements Factory {
    public final EventModule module;

    public EventCallbackSetFactory(final EventModule module) {
        super();
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<ListenerWithExecutor<EventCallback>> listeners = this.module.listenerSet;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
