package unnamed;

// Stands in for the ads' ad-request holder (play-services-ads internal): a server response, when the
// request already has one, and the request configuration.
public final class AdRequestHolder {
    public Object response;
    public Object config;
}
