package unnamed;

// Stands in for the ads' event router of an ad web view (play-services-ads internal): its listeners.
public final class EventRouter {
    public ListenerDispatcher<EventListener> listeners;
}
