package unnamed;

import com.google.android.gms.common.util.Clock;

/** Stands in for play-services-ads' config store (served only under a shrunk name). */
public class ConfigStore {
    public final String name;
    public final Settings settings;
    public final Clock clock;
    public boolean enabled;

    public ConfigStore(String name, Settings settings, Clock clock) {
        this.name = name;
        this.settings = settings;
        this.clock = clock;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
