package unnamed;

public interface Fetcher {
    void cancel();
    boolean isCancelled();

    interface FetcherCallback {
        void reschedule();

        void onReady(CacheKey signature,  Object origin, ResourceFetcher<?> fetcher, DataOrigin dataSource, CacheKey attemptedKey);

        void onFailed(CacheKey attemptedKey, Exception exception, ResourceFetcher<?> fetcher, DataOrigin dataSource);
    }
}
