/*
 * Dagger factory that returns the loader a LoaderModule already holds. get delegates to the static
 * provideLoader, which throws NullPointerException when the module's loader is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedLoaderFactory implements Factory {
    public final LoaderModule module;

    public ProvidedLoaderFactory(LoaderModule loaderModule) {
        this.module = loaderModule;
    }

    @Override
    public final Object get() {
        return provideLoader(this.module);
    }

    public static Loader provideLoader(LoaderModule loaderModule) {
        Loader loader = loaderModule.loader;
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}
