package unnamed;

import java.util.concurrent.Executor;

/** Stands in for play-services-ads' listener-and-executor pair (served only under a shrunk name). */
public class ListenerWithExecutor<T> {
    public final T listener;
    public final Executor executor;

    public ListenerWithExecutor(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
