/*
 * Dagger factory that supplies the Context held by a ContextHolder: get() takes the holder from
 * its provider and passes it to provideContext.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvider implements Factory {

    public final ContextModule module;
    public final Provider<ContextHolder> contextHolderProvider;

    public ContextProvider(final ContextModule module, final Provider<ContextHolder> contextHolderProvider) {
        this.module = module;
        this.contextHolderProvider = contextHolderProvider;
    }

    @Override
    public final Object get() {
        return ContextProvider.provideContext(contextHolderProvider.get());
    }

    public static Context provideContext(final ContextHolder contextHolder) {
        final Context context = contextHolder.context;
        // A null context in the holder makes checkNotNull throw a NullPointerException with this
        // message, so null is never returned.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
