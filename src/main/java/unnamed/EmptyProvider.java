package unnamed;

/**
 * Signal source that always completes at once with the shared empty signal.
 */
public final class EmptyProvider implements SignalSource
{
    public static final SignalSource INSTANCE;
    
    static {
        INSTANCE = new EmptyProvider();
    }
    
    @Override
    public final FutureValue provide() {
        return AdUtil.immediateFuture(EmptySignal.INSTANCE);
    }
}
