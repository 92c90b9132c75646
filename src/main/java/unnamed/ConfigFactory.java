package unnamed;

import com.google.android.gms.common.util.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
  public final Provider<String> stringProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<Clock> clockProvider;

  public ConfigFactory(
      Provider<String> stringProvider, Provider<Settings> settingsProvider,
      Provider<Clock> clockProvider) {
    this.stringProvider = stringProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // A new ConfigStore is built on every get, taking fresh values from all three providers each
    // time.
    return new ConfigStore(stringProvider.get(), settingsProvider.get(), clockProvider.get());
  }
}
