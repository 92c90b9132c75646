/*
 * Declares a cancellable fetch. Its callback reports a Glide fetch as ready, as failed, or as
 * needing a reschedule, along with the keys and data source involved.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface Fetcher {
    void cancel();
    boolean isCancelled();

    interface FetcherCallback {
        void reschedule();

        void onReady(Key signature,  Object origin, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFailed(Key attemptedKey, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
