package unnamed;

import android.content.Context;

/**
 * Builds a new ContextSignalSource on every get, pulling each dependency from its provider at that
 * time.
 */
public final class ServiceFactory implements InstanceFactory
{
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<TaskExecutor> executorProvider;
    public final InstanceProvider<TaskSource> taskProvider;
    
    public ServiceFactory(final InstanceProvider<TaskSource> taskProvider, final InstanceProvider<TaskExecutor> executorProvider, final InstanceProvider<Context> contextProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        // Argument order must match the ContextSignalSource constructor: task source, executor,
        // context.
        return new ContextSignalSource(this.taskProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
