package unnamed;

import android.content.Context;

import java.util.Set;

public final class EngineFactoryProvider implements InstanceFactory {
  public final InstanceProvider<Context> contextProvider;
  public final InstanceProvider<Set<ListenerEntry<EngineListener>>> setProvider;
  public final InstanceProvider<DataSource> dependencyProvider;

  public EngineFactoryProvider(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<Set<ListenerEntry<EngineListener>>> setProvider,
      InstanceProvider<DataSource> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.setProvider = setProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    Set<ListenerEntry<EngineListener>> set = setProvider.get();
    DataSource dependency = dependencyProvider.get();
    return new EngineComponent(context, set, dependency);
  }
}
