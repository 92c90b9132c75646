package unnamed;

import android.app.Application;

// Stands in for the ads' activity-lifecycle dispatch step (play-services-ads internal).
public interface LifecycleCallbackInvoker {
    void dispatchSaveState(Application.ActivityLifecycleCallbacks callbacks);
}
