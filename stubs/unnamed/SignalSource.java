package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for play-services-ads' signal source (served only under a shrunk name). */
public interface SignalSource<T> {
    ListenableFuture<T> provide();
}
