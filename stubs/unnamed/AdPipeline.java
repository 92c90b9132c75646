package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// Stands in for the ads' loading pipeline (play-services-ads internal).
public interface AdPipeline<AdT> {
    ListenableFuture<?> prepare(ListenableFuture<?> response);

    ListenableFuture<AdT> load(ListenableFuture<?> prepared);
}
