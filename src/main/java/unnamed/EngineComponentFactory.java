package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class EngineComponentFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<Set<ListenerWithExecutor<EngineListener>>> setProvider;
  public final Provider<DataSource> dependencyProvider;

  public EngineComponentFactory(
      Provider<Context> contextProvider,
      Provider<Set<ListenerWithExecutor<EngineListener>>> setProvider,
      Provider<DataSource> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.setProvider = setProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    Set<ListenerWithExecutor<EngineListener>> set = setProvider.get();
    DataSource dependency = dependencyProvider.get();
    return new EngineComponent(context, set, dependency);
  }
}
