package unnamed;

/** Stands in for play-services-ads' event listener (served only under a shrunk name). */
public interface EventListener {
    void onEvent(EventSource source, Object data);

    void onEventFired();
}
