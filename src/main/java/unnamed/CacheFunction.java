package unnamed;

public final class CacheFunction implements FutureTransform {
    public final ResourceStore store;

    public CacheFunction(ResourceStore store) {
        this.store = store;
    }

    @Override
    public final FutureValue apply(Object input) {
        ResourceStore store = this.store;
        Rate rate = (Rate) input;
        synchronized (store) {
            return CommonUtils.immediateFuture(new RateResult<>(rate, store.data));
        }
    }
}
