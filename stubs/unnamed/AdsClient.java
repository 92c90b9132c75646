/*
 * Gathers singletons that expose flag readers, flags built with default values, and value,
 * listener and module types, most of them empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * Stand-ins for play-services-ads' internal types (served only under shrunk names) that the ads copies in
 * unnamed/ use: flags and registries, Dagger modules and the components they build, and plain value types.
 */

class AdsClient {
    static final AdsClient instance = new AdsClient();
    final Flag.Reader flagValues = new Flag.Reader();
}

class Flags {
    static final Flag<Boolean> ENABLE_DOWNSAMPLING = new Flag<>(true);
    static final Flag<Integer> MAX_DECODE_PIXELS = new Flag<>(1000000);
}

class ClientRegistry {
    static final ClientRegistry INSTANCE = new ClientRegistry();
    final Flag.Reader flagReader = new Flag.Reader();
}

class AdFlags {
    static final Flag<Boolean> LIFECYCLE_FORWARDING = new Flag<>(true);
}

class AdsRuntime {
    static final AdsRuntime instance = new AdsRuntime();
    final ConfigReporter configReporter = new ConfigReporter();

    /** No ads service is reached here, so a config report only goes to the log. */
    static class ConfigReporter {
        void report(Context context, Object settings, String details, Object adUnitId) {
            Log.i("Ads", "Config report for " + adUnitId + ": " + details);
        }
    }
}

interface BitmapDecoder {
    Object decode(byte[] data, BitmapFactory.Options options);
}

class ResponseData {
    byte[] data;
}

interface LifecycleAware {
    void onResume(Context context);

    void onPause(Context context);

    void onDestroy(Context context);
}

interface PausableComponent {
    void onResume();

    void onPause();

    void destroy();
}

interface LifecycleListener {
    void notifyAllListeners();
}

interface Action {
    void execute();
}

abstract class AdShieldOptionsBase {
}

class OptionsToken {
}

class ResourceStore {
    Object data;
}

class Rate {
}

class RateResult<T> {
    final Rate rate;
    final T value;

    RateResult(Rate rate, T value) {
        this.rate = rate;
        this.value = value;
    }
}

class TaskOwner {
    Object delegate;
}

class TaskConfig {
}

class Settings {
}

class AdExecutors {
    static final Executor DEFAULT = Executors.newCachedThreadPool();
}

class ContextModule {
}

abstract class BaseContextHandler {
}

interface ContextHandler {
    void attachContext(Context context, ConfigHolder configHolder);
}

class ConfigHolder {
}

class DefaultImpl {
}

interface DeferredTask extends Runnable {
    static void runDeferred(DeferredTask task) {
        task.run();
    }
}

class EventPayload {
    Object source;
    Object data;
}

interface EventSource {
}

class EmptySignal {
    static final EmptySignal INSTANCE = new EmptySignal();
}

class SetModule {
}

interface ProtoEnum {
    int getNumber();
}

interface EngineListener {
}

class EngineComponent {
    final Context context;
    final Set listeners;
    final DataSource dataSource;

    EngineComponent(Context context, Set listeners, DataSource dataSource) {
        this.context = context;
        this.listeners = listeners;
        this.dataSource = dataSource;
    }
}

interface BackgroundTask extends Runnable {
}

class EngineManager {
    final Object lock = new Object();
    int engineState;
}

class EngineLoader {
    boolean destroyable;

    void markDestroyable() {
        destroyable = true;
    }
}

interface AdEventHandler {
}

class ExecutorModule {
}

class ConfigModule {
    ConfigStore configStore;
}

class ConfigListener {
    final ConfigStore store;

    ConfigListener(ConfigStore store) {
        this.store = store;
    }
}

class AdEventDispatcher extends ListenerDispatcher<AdEventCallback> {
    AdEventDispatcher(Set<ListenerWithExecutor<AdEventCallback>> listeners) {
        super(listeners);
    }
}

class LoadConfig {
}
