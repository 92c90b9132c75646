package unnamed;

import dagger.internal.Factory;

public final class DefaultImplProvider implements Factory {
    @Override
    public final Object get() {
        // Each call returns a fresh DefaultImpl; nothing is cached here.
        return new DefaultImpl();
    }
}
