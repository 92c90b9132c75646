package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    public final ConfigModule module;
    public final Provider<Executor> executorProvider;

    public ExecutorFactory(ConfigModule configModule, Provider<Executor> provider) {
        this.module = configModule;
        this.executorProvider = provider;
    }

    @Override
    public final Object get() {
        ConfigModule configModule = this.module;
        Executor executor = this.executorProvider.get();
        ConfigStore configStore = configModule.configStore;
        ExecutorListener listener = new ExecutorListener<>(new ConfigListener(configStore), executor);
        Checks.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
