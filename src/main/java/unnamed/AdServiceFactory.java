/*
 * Builds an AdService for Dagger on demand. The constructor keeps one provider per dependency, and
 * each get() call pulls a value from every provider and passes them straight to the AdService
 * constructor.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdServiceFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<ConfigStore> configStoreProvider;

  public final Provider<DataSource> dataSourceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<ViewBuilders.Builder> builderProvider;

  public AdServiceFactory(Provider<Context> contextProvider, Provider<ConfigStore> configStoreProvider,
      Provider<DataSource> dataSourceProvider, Provider<Repository> repositoryProvider,
      Provider<ViewBuilders.Builder> builderProvider) {
    this.contextProvider = contextProvider;
    this.configStoreProvider = configStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in argument order: context, config store, data source, repository,
    // builder. Whether each returns a shared or a new instance depends on how it was bound.
    return new AdService(contextProvider.get(), configStoreProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), builderProvider.get());
  }
}
