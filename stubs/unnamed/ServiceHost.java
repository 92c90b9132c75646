package unnamed;

import android.content.Context;

/**
 * Stands in for the measurement service connection (play-services-measurement-impl, not served).
 * No measurement service runs here: nothing is queued for a later sync.
 */
public class ServiceHost {
    public RemoteServiceClient service;
    public final Runtime runtime = new Runtime();
    private final Logger logger = new Logger();
    private final LaunchTracker launchTracker = new LaunchTracker();

    public Logger logger() {
        return logger;
    }

    public LaunchTracker launchTracker() {
        return launchTracker;
    }

    public void syncData(RemoteServiceClient client, Object data, LaunchParams params) {
    }

    public void onServiceCallDone() {
    }

    /** The measurement runtime's app context. */
    public static class Runtime {
        public Context context;
    }

    public static class LaunchTracker {
        public int launches;

        public void recordLaunch() {
            launches++;
        }
    }
}
