package unnamed;

// Stands in for the ads' request-component builder source (play-services-ads internal).
public interface ComponentBuilderSource<RequestComponentT> {
    Builder<RequestComponentT> builderFor(Object config);

    interface Builder<RequestComponentT> {
        RequestComponentT build();
    }
}
