/*
 * Dagger factory that builds a new EngineComponent on every get call. It takes a context, a set of
 * engine listeners paired with executors, and a data source, pulling each one from its provider at
 * that moment.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class EngineComponentFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<Set<ListenerWithExecutor<EngineListener>>> listenersProvider;
  public final Provider<DataSource> dataSourceProvider;

  public EngineComponentFactory(
      Provider<Context> contextProvider,
      Provider<Set<ListenerWithExecutor<EngineListener>>> listenersProvider,
      Provider<DataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.listenersProvider = listenersProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in this fixed order on each call; whether they hand back shared or
    // fresh instances depends on how they were bound.
    Context context = contextProvider.get();
    Set<ListenerWithExecutor<EngineListener>> listeners = listenersProvider.get();
    DataSource dataSource = dataSourceProvider.get();
    return new EngineComponent(context, listeners, dataSource);
  }
}
