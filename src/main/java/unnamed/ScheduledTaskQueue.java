/*
 * Specializes ScheduledQueueBase to QueuedTask and passes the logger, executor and backoff policy
 * through unchanged.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskQueue extends ScheduledQueueBase<QueuedTask> {
    public ScheduledTaskQueue(QueueLogger  logger, ScheduledExecutorService  executor, BackoffPolicy  backoff) {
        super(logger, executor, backoff);
    }
}
