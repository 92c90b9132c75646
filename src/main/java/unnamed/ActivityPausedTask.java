package unnamed;

public final class ActivityPausedTask implements Runnable {
    public final SessionTracker owner;
    public final long pausedAt;

    public ActivityPausedTask(final SessionTracker owner, final long pausedAt) {
        super();
        this.owner = owner;
        this.pausedAt = pausedAt;
    }

    @Override
    public final void run() {
        final SessionTracker owner = this.owner;
        final long pausedAt = this.pausedAt;
        // The thread and initialization checks run before any state is touched.
        owner.ensureWorkerThread();
        owner.ensureInitialized();
        owner.logger().verbose.log("Activity paused, time", Long.valueOf(pausedAt));
        final DelayedPauseHandler f = owner.pauseHandler;
        // Every enabled path posts a task delayed by 2000 ms; with the flag off, nothing is
        // posted.
        if (f.tracker.service.config.isEnabled(ConfigFlags.DELAYED_PAUSE_ENABLED)) {
            if (((FlagValues) FlagSupplier.instance.get()).isEnabled()) {
                final SessionTracker c = f.tracker;
                final FeatureConfig g = c.service.config;
                final AppIdProvider r = c.appIdProvider();
                r.ensureInitialized();
                if (g.isEnabledFor(r.appId, ConfigFlags.DELAYED_PAUSE_TASK_ENABLED)) {
                    // pendingTask is replaced on each pause. It carries the clock time at
                    // scheduling, not pausedAt.
                    f.pendingTask = new DelayedPauseTask(f, f.tracker.service.clock.currentTimeMillis());
                    f.tracker.handler.postDelayed(f.pendingTask, 2000L);
                }
                else {
                    f.tracker.handler.postDelayed(f.defaultTask, 2000L);
                }
            } else {
                f.tracker.handler.postDelayed(f.defaultTask, 2000L);
            }
        }
        final EngagementTimer e = owner.engagementTimer;
        e.scheduledTask.cancel();
        // A startTime of 0 means the timer never started, so nothing is added. Example: stored
        // 5000, start 10000, paused 13000 gives 8000.
        if (e.startTime != 0L) {
            final LongPreference w = e.tracker.preferences().pausedTime;
            final long storedTime = e.tracker.preferences().pausedTime.get();
            final long startTime = e.startTime;
            w.set(storedTime + pausedAt - startTime);
        }
        final SessionState d = owner.sessionState;
        if (d.tracker.service.config.isEnabled(ConfigFlags.PAUSE_FLAG_ENABLED)) {
            d.tracker.preferences().pausedFlag.set(true);
        }
    }
}
