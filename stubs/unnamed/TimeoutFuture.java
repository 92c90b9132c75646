package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

// Stands in for Guava's TimeoutFuture (package-private there): a future that takes the delegate's
// outcome, or fails once its timer fires.
public final class TimeoutFuture<V> extends AbstractFuture<V> {
    /**
     * Completion neither clears these nor cancels the timer, unlike Guava's TimeoutFuture.
     */
    public ListenableFuture<V> delegateRef;
    public ScheduledFuture<?> timer;

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
