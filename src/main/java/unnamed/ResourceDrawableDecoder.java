/*
 * Lets Glide decode a source straight to a BitmapDrawable by reusing a bitmap decoder. Both the
 * handles check and the decode go to the wrapped decoder. The decoded bitmap resource is then
 * wrapped with the given Resources. The constructor rejects null for either argument.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

public class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    @Override
    public Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        Resource<Bitmap> bitmapResult = this.bitmapDecoder.decode(source, width, height, options);
        // Glide's obtain returns null when given a null bitmap resource, so a failed decode yields
        // null here as well. Otherwise the drawable is created lazily around the bitmap.
        return LazyBitmapDrawableResource.obtain(this.resources, bitmapResult);
    }

    @Override
    public boolean handles(DataType source, Options options) throws IOException {
        // Whether a source is supported is decided entirely by the wrapped decoder.
        return this.bitmapDecoder.handles(source, options);
    }

    public ResourceDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        // Preconditions throws NullPointerException with this message on a null argument, before
        // any field is set.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(bitmapDecoder, "Argument must not be null");
        this.bitmapDecoder = bitmapDecoder;
    }
}
