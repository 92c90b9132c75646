/*
 * Dagger factory that builds a new ConfigStore on every get call from the name, settings and clock
 * its three providers return.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
  public final Provider<String> nameProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<Clock> clockProvider;

  public ConfigFactory(
      Provider<String> nameProvider, Provider<Settings> settingsProvider,
      Provider<Clock> clockProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in order name, settings, clock on each get, and nothing is cached
    // here.
    return new ConfigStore(nameProvider.get(), settingsProvider.get(), clockProvider.get());
  }
}
