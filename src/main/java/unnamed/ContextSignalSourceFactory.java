/*
 * Dagger factory that builds a new ContextSignalSource on every get. It resolves the task source,
 * the executor and the Context from their providers and passes them in that order. The constructor
 * takes the same three providers in that same order.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextSignalSourceFactory implements Factory
{
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<TaskSource> taskProvider;
    
    public ContextSignalSourceFactory(final Provider<TaskSource> taskProvider, final Provider<ListeningExecutorService> executorProvider, final Provider<Context> contextProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        // All three providers are resolved again on each call, and nothing is cached here.
        return new ContextSignalSource(this.taskProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
