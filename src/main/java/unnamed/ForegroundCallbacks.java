/*
 * Per-activity callbacks that forward post-start and post-resume events to the
 * ProcessLifecycleTracker reached through the tracker, raising its started and resumed state.
 */
package unnamed;

import android.app.Activity;

public class ForegroundCallbacks extends ActivityCallbacksAdapter
{
    public final ActivityLifecycleTracker tracker;
    
    public ForegroundCallbacks(final ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }
    
    @Override
    public void onActivityPostResumed(final Activity activity) {
        this.tracker.owner.activityResumed();
    }
    
    @Override
    public void onActivityPostStarted(final Activity activity) {
        this.tracker.owner.activityStarted();
    }
}
