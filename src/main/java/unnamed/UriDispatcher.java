/*
 * Runnable that stores one handler call for later execution. run passes the stored flag, URI, key
 * and value to the host's handle method.
 */
package unnamed;

import android.net.Uri;

public final class UriDispatcher implements Runnable
{
    public final UriHandler host;
    public final boolean cached;
    public final Uri uri;
    public final String key;
    public final String value;
    
    public UriDispatcher(final UriHandler host, final boolean cached, final Uri uri, final String key, final String value) {
        this.host = host;
        this.cached = cached;
        this.uri = uri;
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final void run() {
        this.host.handle(this.cached, this.uri, this.key, this.value);
    }
}
