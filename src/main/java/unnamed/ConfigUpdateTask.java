package unnamed;

import android.content.Context;

public final class ConfigUpdateTask implements Action {
  public final Context context;

  public final Repository settings;

  public final DataSource config;

  public final AdRequestParams session;

  public ConfigUpdateTask(
      Context context,
      Repository settings,
      DataSource config,
      AdRequestParams session) {
    this.context = context;
    this.settings = settings;
    this.config = config;
    this.session = session;
  }

  @Override
  public final void execute() {
    AdsRuntime.instance
        .configReporter
        .report(
            context,
            settings.value,
            config.details.toString(),
            session.adUnitId);
  }
}
