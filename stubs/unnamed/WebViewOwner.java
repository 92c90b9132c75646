package unnamed;

import android.webkit.WebView;

// Stands in for the ads' holder of an ad web view (play-services-ads internal).
public interface WebViewOwner {
    WebView getWebView();
}
