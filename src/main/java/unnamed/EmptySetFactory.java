/*
 * Dagger factory whose get() returns the shared empty set from Collections.emptySet(), which
 * cannot be modified. The module argument is not kept.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {
    public EmptySetFactory(SetModule module) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
