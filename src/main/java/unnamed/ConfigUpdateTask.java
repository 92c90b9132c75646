/*
 * Captures a context, a settings repository, a config source and ad request parameters. When
 * executed, it passes the settings value, the config details as text and the ad unit id to the
 * shared configuration reporter.
 */
package unnamed;

import android.content.Context;

public final class ConfigUpdateTask implements Action {
  public final Context context;

  public final Repository settings;

  public final DataSource config;

  public final AdRequestParams requestParams;

  public ConfigUpdateTask(
      Context context,
      Repository settings,
      DataSource config,
      AdRequestParams requestParams) {
    this.context = context;
    this.settings = settings;
    this.config = config;
    this.requestParams = requestParams;
  }

  @Override
  public final void execute() {
    // The fields are read when execute runs, not at construction, so changes made in between are
    // the ones reported.
    AdsRuntime.instance
        .configReporter
        .report(
            context,
            settings.value,
            config.details.toString(),
            requestParams.adUnitId);
  }
}
