package unnamed;

// Stands in for the ads' request component (play-services-ads internal): the pipeline that turns a
// response into an ad.
public interface RequestComponent<AdT> {
    AdPipeline<AdT> getPipeline();
}
