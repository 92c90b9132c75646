/*
 * Holds an ad loader and its load options together in two final fields, stored as given.
 */
package unnamed;

public final class AdLoaderHolder<AdT extends BaseAd> {
    public final AdLoader<AdT> loader;
    public final AdLoadOptions options;

    public AdLoaderHolder(AdLoader<AdT> loader, AdLoadOptions options) {
        this.loader = loader;
        this.options = options;
    }
}
