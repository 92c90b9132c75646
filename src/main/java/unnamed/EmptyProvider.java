/*
 * Signal source that returns an already completed future holding EmptySignal.INSTANCE, shared
 * through a single static instance.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyProvider implements SignalSource
{
    public static final SignalSource INSTANCE;
    
    static {
        INSTANCE = new EmptyProvider();
    }
    
    @Override
    public final ListenableFuture provide() {
        return Futures.immediateFuture(EmptySignal.INSTANCE);
    }
}
