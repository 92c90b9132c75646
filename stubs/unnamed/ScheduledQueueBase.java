package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// Stands in for the ads' scheduled task queue (play-services-ads internal): the logger, executor
// and back-off policy a queue of T runs with.
public class ScheduledQueueBase<T> {
    public final QueueLogger logger;
    public final ScheduledExecutorService executor;
    public final BackoffPolicy backoff;

    public ScheduledQueueBase(QueueLogger logger, ScheduledExecutorService executor, BackoffPolicy backoff) {
        this.logger = logger;
        this.executor = executor;
        this.backoff = backoff;
    }
}
