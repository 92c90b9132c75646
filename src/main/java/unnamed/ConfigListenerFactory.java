/*
 * Dagger factory that, on each get call, builds a new ConfigListener over the module's config
 * store. It pairs the listener with an executor taken from the provider and returns the pair as a
 * ListenerWithExecutor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ConfigListenerFactory implements Factory {
    public final ConfigModule module;
    public final Provider<Executor> executorProvider;

    public ConfigListenerFactory(ConfigModule configModule, Provider<Executor> provider) {
        this.module = configModule;
        this.executorProvider = provider;
    }

    @Override
    public final Object get() {
        ConfigModule configModule = this.module;
        Executor executor = this.executorProvider.get();
        ConfigStore configStore = configModule.configStore;
        ListenerWithExecutor listener = new ListenerWithExecutor<>(new ConfigListener(configStore), executor);
        // The listener was just constructed, so this non-null check always passes.
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
