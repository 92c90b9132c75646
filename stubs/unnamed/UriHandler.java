package unnamed;

import android.net.Uri;

// Stands in for the ads' deferred URI handler (play-services-ads internal).
public interface UriHandler {
    void handle(boolean cached, Uri uri, String key, String value);
}
