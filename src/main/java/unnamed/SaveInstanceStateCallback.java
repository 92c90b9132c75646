/*
 * Holds an activity and its save-state bundle so that dispatchSaveState can replay the
 * save-instance-state event on whichever ActivityLifecycleCallbacks it is given, once per call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveInstanceStateCallback implements LifecycleCallbackInvoker {
    public final Activity activity;
    public final Bundle savedState;

    public SaveInstanceStateCallback(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void dispatchSaveState(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
