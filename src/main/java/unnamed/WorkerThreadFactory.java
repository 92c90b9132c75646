/*
 * ThreadFactory that names each new thread with a fixed prefix and a counter that starts at 1. The
 * counter is taken atomically, so concurrent callers get distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable,
                "AdWorker(NG) #" + this.threadCount.getAndIncrement());
    }
}
