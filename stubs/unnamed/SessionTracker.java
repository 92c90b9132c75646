/*
 * Runs the measurement session on a handler of the main looper, which also serves as its worker
 * thread: unlike the measurement service, which does its work on a background worker thread of its
 * own, this stub's ensureWorkerThread passes only on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.AppMeasurement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/*
 * Stand-ins for the measurement service internals (play-services-measurement-impl and the non-public
 * parts of measurement-sdk-api, not served or not public) that the measurement copies in unnamed/ use.
 * No measurement service runs here; state is kept in memory.
 */

/** The session state of the measurement service, worked on its main-thread handler. */
class SessionTracker {
    final Service service = new Service();
    final Handler handler = new Handler(Looper.getMainLooper());
    final DelayedPauseHandler pauseHandler = new DelayedPauseHandler(this);
    final EngagementTimer engagementTimer = new EngagementTimer(this);
    final SessionState sessionState = new SessionState(this);
    private final Logger logger = new Logger();
    private final AppIdProvider appIdProvider = new AppIdProvider();
    private final Preferences preferences = new Preferences();

    void ensureWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Everything is set up on construction. */
    void ensureInitialized() {
    }

    Logger logger() {
        return logger;
    }

    AppIdProvider appIdProvider() {
        return appIdProvider;
    }

    Preferences preferences() {
        return preferences;
    }

    static class Service {
        final FeatureConfig config = new FeatureConfig();
        final Clock clock = DefaultClock.getInstance();
    }

    static class Preferences {
        final LongPreference pausedTime = new LongPreference();
        final AtomicBoolean pausedFlag = new AtomicBoolean();
    }
}

class DelayedPauseHandler {
    final SessionTracker tracker;
    Runnable pendingTask;
    long pausedSince;
    final Runnable defaultTask;

    DelayedPauseHandler(SessionTracker tracker) {
        this.tracker = tracker;
        this.defaultTask = () -> pausedSince = tracker.service.clock.currentTimeMillis();
    }
}

/** Marks the session paused at its time, unless a later pause has replaced it. */
class DelayedPauseTask implements Runnable {
    private final DelayedPauseHandler owner;
    private final long time;

    DelayedPauseTask(DelayedPauseHandler owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public void run() {
        if (owner.pendingTask == this) {
            owner.pausedSince = time;
        }
    }
}

class FlagValues {
    boolean isEnabled() {
        return new Flag.Reader().read(ConfigFlags.DELAYED_PAUSE_TASK_ENABLED);
    }
}

class FlagSupplier {
    static final FlagSupplier instance = new FlagSupplier();

    Object get() {
        return new FlagValues();
    }
}

class FeatureConfig {
    private final Flag.Reader reader = new Flag.Reader();

    boolean isEnabled(Flag<Boolean> flag) {
        return reader.read(flag);
    }

    /** No per-app overrides are held, so an app reads the common value. */
    boolean isEnabledFor(String appId, Flag<Boolean> flag) {
        return isEnabled(flag);
    }
}

class AppIdProvider {
    String appId;

    void ensureInitialized() {
    }
}

/** Engagement time counting from startTime; its report is posted on the tracker's handler. */
class EngagementTimer {
    final SessionTracker tracker;
    long startTime;
    final ScheduledTask scheduledTask = new ScheduledTask();

    EngagementTimer(SessionTracker tracker) {
        this.tracker = tracker;
    }

    class ScheduledTask implements Runnable {
        @Override
        public void run() {
            startTime = 0L;
        }

        void cancel() {
            tracker.handler.removeCallbacks(this);
        }
    }
}

/** A stored long; kept in memory. */
class LongPreference extends AtomicLong {
}

/** The measurement client whose calls run as PendingCalls. */
class AdOwner {
    MeasurementService service;

    interface MeasurementService {
        void beginAdUnitExposure(String adUnitId, long timestamp);
    }

    abstract class PendingCall implements Runnable {
        final long timestamp = System.currentTimeMillis();
        final boolean reportErrors;

        PendingCall(boolean reportErrors) {
            this.reportErrors = reportErrors;
        }

        abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }
}

/** Hands each measurement event to the bridge's analytics listener. */
class AnalyticsCallback implements AppMeasurement.OnEventListener {
    private final AnalyticsEventBridge bridge;

    AnalyticsCallback(AnalyticsEventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        Bundle extras = new Bundle();
        extras.putString("events", name);
        bridge.listener.onMessageTriggered(2, extras);
    }
}

abstract class MeasurementBinderStub {
    abstract Bundle performActionWithResponse(Bundle bundle);

    abstract String getCurrentScreenName();

    abstract long generateEventId();

    abstract String getCurrentScreenClass();

    abstract void performAction(Bundle bundle);

    abstract String getAppIdOrigin();

    abstract void endAdUnitExposure(String adUnitId);

    abstract void setUserProperty(String origin, String name, IObjectWrapper value);

    abstract int getMaxUserProperties(String origin);

    abstract void logEvent(String origin, String name, Bundle params);

    abstract void setConditionalUserProperty(Bundle property);

    abstract List getConditionalUserProperties(String name, String prefix);

    abstract Map getUserProperties(String origin, String prefix, boolean includeInternal);

    abstract void setCurrentScreen(IObjectWrapper activityWrapper, String screenName, String screenClass);

    abstract String getGmpAppId();

    abstract String getAppInstanceId();

    abstract void beginAdUnitExposure(String adUnitId);

    abstract void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams);
}
