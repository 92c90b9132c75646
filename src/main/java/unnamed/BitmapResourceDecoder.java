package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Decodes the next frame of a source into a bitmap resource backed by the pool.
 */
public final class BitmapResourceDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;

  public BitmapResourceDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Object source, Options options) {
    return true;
  }

  @Override
  public Resource decode(Object source, int width, int height,
      Options options) {
    // The source must be a GifDecoder, or the cast throws, even though handles accepts
    // everything.
    Bitmap bitmap = ((GifDecoder) source).getNextFrame();
    return BitmapResource.obtain(bitmap, bitmapPool);
  }
}
