/*
 * Async function that pairs each incoming Rate with the store's current data and returns the pair
 * as an already-completed future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CacheFunction implements AsyncFunction {
    public final ResourceStore store;

    public CacheFunction(ResourceStore store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ResourceStore store = this.store;
        Rate rate = (Rate) input;
        // The store's monitor is held while data is read, so the read is ordered with any writer
        // that also locks the store.
        synchronized (store) {
            return Futures.immediateFuture(new RateResult<>(rate, store.data));
        }
    }
}
