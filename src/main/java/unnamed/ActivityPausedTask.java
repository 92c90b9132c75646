/*
 * Handles an activity pause on the session tracker's worker: after the owner's thread and init
 * checks it logs the pause time, then, when delayed pause is enabled, posts a pause task two
 * seconds later. Next it cancels the engagement timer's scheduled task and adds the open interval
 * to the stored paused time. Finally it sets the paused preference flag when its config flag is
 * on.
 */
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
        owner.ensureWorkerThread();
        owner.ensureInitialized();
        owner.logger().verbose.log("Activity paused, time", Long.valueOf(pausedAt));
        final DelayedPauseHandler pauseHandler = owner.pauseHandler;
        if (pauseHandler.tracker.service.config.isEnabled(ConfigFlags.DELAYED_PAUSE_ENABLED)) {
            if (((FlagValues) FlagSupplier.instance.get()).isEnabled()) {
                final SessionTracker tracker = pauseHandler.tracker;
                final FeatureConfig config = tracker.service.config;
                final AppIdProvider appIdProvider = tracker.appIdProvider();
                appIdProvider.ensureInitialized();
                if (config.isEnabledFor(appIdProvider.appId, ConfigFlags.DELAYED_PAUSE_TASK_ENABLED)) {
                    // A fresh task, stamped with the clock's current time rather than pausedAt,
                    // replaces pendingTask; both fallback branches post the shared defaultTask
                    // instead.
                    pauseHandler.pendingTask = new DelayedPauseTask(pauseHandler, pauseHandler.tracker.service.clock.currentTimeMillis());
                    pauseHandler.tracker.handler.postDelayed(pauseHandler.pendingTask, 2000L);
                }
                else {
                    pauseHandler.tracker.handler.postDelayed(pauseHandler.defaultTask, 2000L);
                }
            } else {
                pauseHandler.tracker.handler.postDelayed(pauseHandler.defaultTask, 2000L);
            }
        }
        final EngagementTimer engagementTimer = owner.engagementTimer;
        engagementTimer.scheduledTask.cancel();
        // A startTime of 0 adds nothing. Example: stored 5000, startTime 10000 and pausedAt 12500
        // store 7500.
        if (engagementTimer.startTime != 0L) {
            final LongPreference pausedTime = engagementTimer.tracker.preferences().pausedTime;
            final long storedTime = engagementTimer.tracker.preferences().pausedTime.get();
            final long startTime = engagementTimer.startTime;
            pausedTime.set(storedTime + pausedAt - startTime);
        }
        final SessionState sessionState = owner.sessionState;
        if (sessionState.tracker.service.config.isEnabled(ConfigFlags.PAUSE_FLAG_ENABLED)) {
            sessionState.tracker.preferences().pausedFlag.set(true);
        }
    }
}
