package unnamed;

// Stands in for the ads' native asset keys (play-services-ads internal): the keys of the asset views
// that take clicks, as play-services-ads 19.0.1 lists them.
public final class AssetViewKeys {
    public static final String[] clickKeys = {"2011", "1009", "3010"};
}
