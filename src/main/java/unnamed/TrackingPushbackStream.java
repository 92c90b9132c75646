/*
 * Pushback stream with a one-byte buffer that releases its owner's resource before closing the
 * wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class TrackingPushbackStream extends PushbackInputStream {
    public final StreamSource owner;

    public TrackingPushbackStream(StreamSource owner, InputStream inputStream) {
        super(inputStream, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        // Release runs first, so it happens even if closing the underlying stream then throws.
        StreamUtils.release(this.owner.resource);
        super.close();
    }
}
