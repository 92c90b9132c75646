/*
 * Dagger factory whose get() builds a new AdEventDispatcher each time, passing it the set of
 * executor-bound ad event callbacks from the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class AdEventDispatcherFactory implements Factory {
    public final Provider<Set<ListenerWithExecutor<AdEventCallback>>> setProvider;

    public AdEventDispatcherFactory(Provider<Set<ListenerWithExecutor<AdEventCallback>>> provider) {
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher(this.setProvider.get());
    }
}
