/*
 * Dagger factory that returns a new DefaultImpl on every get() call.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultImplFactory implements Factory {
    @Override
    public final Object get() {
        return new DefaultImpl();
    }
}
