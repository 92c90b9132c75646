/*
 * Dagger factory that builds a new ListenerWithExecutor on each get, pairing the ContextHolder
 * from the injected provider with the Play services main-thread executor.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHolderListenerFactory implements Factory {

  public final Provider<ContextHolder> provider;


  public ContextHolderListenerFactory(Provider<ContextHolder> contextHolderProvider) {
    this.provider = contextHolderProvider;
  }

  @Override
  public final Object get() {
    ListenerWithExecutor instance =
        new ListenerWithExecutor<ContextHolder>(this.provider.get(), TaskExecutors.MAIN_THREAD);

    // Follows Dagger's rule for non-nullable provides methods; the check cannot fail because the
    // instance was just constructed.
    Preconditions.checkNotNull(instance,
        "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
