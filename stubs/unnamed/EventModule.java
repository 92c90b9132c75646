package unnamed;

import java.util.Set;

// Stands in for the ads' Dagger module of event listeners (play-services-ads internal).
public final class EventModule {
    public Set<ListenerWithExecutor<EventCallback>> listenerSet;
}
