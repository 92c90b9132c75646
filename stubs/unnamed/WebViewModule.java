package unnamed;

// Stands in for the ads' Dagger module that provides the ad web view (play-services-ads internal).
public final class WebViewModule {
    public WebViewOwner webViewOwner;
}
