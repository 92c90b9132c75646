/*
 * Finds an image's type from the byte buffer it holds, by handing that buffer to whichever header
 * parser the caller supplies.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageReader implements ImageTypeReader {
    public final ByteBuffer buffer;

    public ByteBufferImageReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
    }
}
