/*
 * Supplies a DeviceSignal asynchronously by submitting a DeviceSignalTask to its executor. The
 * returned future completes when that task finishes or fails.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DeviceSignalSource implements SignalSource<DeviceSignal>
{
    public final Context context;
    public final ListeningExecutorService executor;
    
    public DeviceSignalSource(final ListeningExecutorService executor, final Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<DeviceSignal> provide() {
        // The task receives this source, so it reads context and executor from it.
        return this.executor.submit(new DeviceSignalTask(this));
    }
}
