package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// Stands in for the ads' ad fetcher (play-services-ads internal): fetches an ad and keeps the
// component it was built with.
public interface AdComponentFetcher<RequestComponentT, AdT> {
    ListenableFuture<AdT> fetchAd(AdRequestHolder request, ComponentBuilderSource<RequestComponentT> builders);

    RequestComponentT getComponent();
}
