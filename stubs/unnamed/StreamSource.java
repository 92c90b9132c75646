package unnamed;

import java.io.Closeable;

// Stands in for the ads' cached-stream request (play-services-ads internal): the connection its
// stream holds open.
public final class StreamSource {
    public Closeable resource;
}
