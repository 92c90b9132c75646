/*
 * Dagger factory that pairs the ad event handler with an executor. Each get() asks both providers
 * for a value and wraps the two in a new ListenerWithExecutor. The module argument is not kept.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Factory {
    public final Provider<AdEventHandler> handlerProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorBoundProvider(ExecutorModule module, Provider<AdEventHandler> handlerProvider, Provider<Executor> executorProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdEventHandler handler = this.handlerProvider.get();
        Executor executor = this.executorProvider.get();
        ListenerWithExecutor boundListener = new ListenerWithExecutor<>(handler, executor);
        Preconditions.checkNotNull(boundListener, "Cannot return null from a non-@Nullable @Provides method");
        return boundListener;
    }
}
