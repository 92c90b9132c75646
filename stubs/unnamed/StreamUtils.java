package unnamed;

import java.io.Closeable;
import java.io.IOException;

// Stands in for the ads' cache connection release (play-services-ads internal): closes the
// connection, if any, and ignores a failure to close it.
public final class StreamUtils {
    public static void release(Closeable resource) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (IOException e) {
        }
    }
}
