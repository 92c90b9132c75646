package unnamed;

import android.content.Context;

// Stands in for an ads service that AdServiceFactory builds (play-services-ads internal): what it
// is built with.
public final class AdService {
    public final Context context;
    public final ConfigStore configStore;
    public final DataSource dataSource;
    public final Repository repository;
    public final ViewBuilders.Builder builder;

    public AdService(Context context, ConfigStore configStore, DataSource dataSource, Repository repository, ViewBuilders.Builder builder) {
        this.context = context;
        this.configStore = configStore;
        this.dataSource = dataSource;
        this.repository = repository;
        this.builder = builder;
    }
}
