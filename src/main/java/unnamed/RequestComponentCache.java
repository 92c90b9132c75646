/*
 * Ad component fetcher that remembers the request component used by the latest fetch. If the
 * request already carries a response, it builds a component for the request's config and runs that
 * response through the component's pipeline. Otherwise it delegates and copies the delegate's
 * component. Both methods are synchronized, so getComponent waits for a fetchAd in progress.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.concurrent.GuardedBy;

public final class RequestComponentCache<RequestComponentT extends RequestComponent<AdT>, AdT> implements AdComponentFetcher {
    public final AdComponentFetcher<RequestComponentT, AdT> delegate;
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    public RequestComponentCache(AdComponentFetcher<RequestComponentT, AdT> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized ListenableFuture fetchAd(AdRequestHolder request, ComponentBuilderSource builders) {
        if (request.response != null) {
            this.requestComponent = (RequestComponentT) builders.builderFor(request.config).build();
            AdPipeline pipeline = this.requestComponent.getPipeline();
            return pipeline.load(pipeline.prepare(Futures.immediateFuture(request.response)));
        }

        ListenableFuture<AdT> future = this.delegate.fetchAd(request, builders);
        this.requestComponent = (RequestComponentT) this.delegate.getComponent();
        return future;
    }

    @Override
    public final synchronized Object getComponent() {
        return this.requestComponent;
    }
}
