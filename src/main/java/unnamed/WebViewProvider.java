/*
 * Returns the web view of the module's current owner on each get call, or null when the module has
 * no owner.
 */
package unnamed;

import javax.inject.Provider;

public final class WebViewProvider implements Provider {
    public final WebViewModule module;

    @Override
    public final Object get() {
        WebViewOwner owner = module.webViewOwner;
        return owner == null ? null : owner.getWebView();
    }

    public WebViewProvider(WebViewModule module) {
        this.module = module;
    }
}
