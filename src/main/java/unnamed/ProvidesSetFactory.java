package unnamed;

import java.util.Set;

public final class ProvidesSetFactory implements ComponentProvider {
    public final EventModule module;

    public ProvidesSetFactory(final EventModule module) {
        super();
        this.module = module;
    }

    /**
     * Returns the module's own set on every call. A null set fails the check instead of being
     * returned.
     */
    @Override
    public final Object get() {
        Set<ListenerEntry<EventCallback>> listeners = this.module.listenerSet;
        CommonUtils.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
