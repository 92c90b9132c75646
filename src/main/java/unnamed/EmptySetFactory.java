package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {
    public EmptySetFactory(SetModule module) {
    }

    @Override
    public final Object get() {
        // Collections.emptySet() is immutable, so callers cannot add to the supplied set.
        Set emptySet = Collections.emptySet();
        Checks.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) emptySet;
    }
}
