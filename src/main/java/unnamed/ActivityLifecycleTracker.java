/*
 * Tracks activity lifecycle on behalf of a shared ProcessLifecycleTracker by changing its counters
 * and flags. Pauses and stops lower the resumed and started counts. Starts and resumes are raised
 * from outside this class. On API 29 and later, each activity gets a ForegroundCallbacks
 * registered before it is created. Below 29, a ReportFragment process listener is attached
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

public class ActivityLifecycleTracker extends ActivityCallbacksAdapter
{
    public final ProcessLifecycleTracker owner;
    
    public ActivityLifecycleTracker(final ProcessLifecycleTracker owner) {
        this.owner = owner;
    }
    
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        if (Build.VERSION.SDK_INT < 29) {
            // onActivityPreCreated exists only from API 29, so older devices rely on this listener
            // for their start and resume reports.
            ReportFragment.get(activity).setProcessListener(this.owner.initializationListener);
        }
    }
    
    @Override
    public void onActivityPaused(final Activity activity) {
        final ProcessLifecycleTracker owner = this.owner;
        --owner.resumedCounter;
        if (owner.resumedCounter == 0) {
            // When the last resumed activity pauses, the owner's pause runnable is posted with a
            // 700 ms delay rather than run at once.
            owner.handler.postDelayed(owner.delayedPauseRunnable, 700L);
        }
    }
    
    @Override
    public void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        activity.registerActivityLifecycleCallbacks(new ForegroundCallbacks(this));
    }
    
    @Override
    public void onActivityStopped(final Activity activity) {
        final ProcessLifecycleTracker owner = this.owner;
        --owner.startedCounter;
        // ON_STOP goes out only once no activity is started and a pause was already sent; stopSent
        // records that it was dispatched.
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.stopSent = true;
        }
    }
}
