package unnamed;

// Stands in for an ads event filter that WeakEventListener is built with (play-services-ads internal).
public final class EventFilter {
}
