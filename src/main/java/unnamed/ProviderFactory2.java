package unnamed;

import android.content.Context;

/**
 * Supplies a DeviceSignal computed asynchronously on the given executor.
 */
public final class ProviderFactory2 implements SignalSource<DeviceSignal>
{
    public final Context context;
    public final TaskExecutor executor;
    
    public ProviderFactory2(final TaskExecutor executor, final Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final FutureValue<DeviceSignal> provide() {
        // The task receives this factory, so it reads context and executor from it.
        return this.executor.submit(new DeviceSignalTask(this));
    }
}
