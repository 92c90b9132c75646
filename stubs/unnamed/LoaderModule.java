package unnamed;

// Stands in for a Dagger module of the ads (play-services-ads internal) that provides a Loader.
public final class LoaderModule {
    public Loader loader;
}
