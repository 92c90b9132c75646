package unnamed;

/** Stands in for play-services-ads' listener callback (served only under a shrunk name): one call on one listener. */
public interface ListenerCallback<T> {
    void call(T listener);
}
