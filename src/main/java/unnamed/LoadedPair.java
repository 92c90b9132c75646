package unnamed;

public class LoadedPair {
    public final AdEventCallback loader;
    public final LoadConfig config;

    public LoadedPair(LoadConfig config, AdEventCallback loader) {
        this.config = config;
        this.loader = loader;
    }
}
