/*
 * Dagger factory that, on each get, pairs the provided ContextHolder with the default executor in
 * a new ListenerWithExecutor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHolderFactory implements Factory {
  public final Provider<ContextHolder> contextHolderProvider;

  public ContextHolderFactory(Provider<ContextHolder> contextHolderProvider) {
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public final Object get() {
    ListenerWithExecutor<ContextHolder> listenerPair = new ListenerWithExecutor<>(contextHolderProvider.get(), AdExecutors.DEFAULT);
    // Only the pair is checked; the ContextHolder from the provider itself is not.
    Preconditions.checkNotNull(listenerPair, "Cannot return null from a non-@Nullable @Provides method");
    return listenerPair;
  }
}
