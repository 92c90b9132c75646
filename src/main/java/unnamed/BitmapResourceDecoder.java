package unnamed;

import android.graphics.Bitmap;

/**
 * Decodes the next frame of a source into a bitmap resource backed by the pool.
 */
public final class BitmapResourceDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;

  public BitmapResourceDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Object source, DecodeOptions options) {
    return true;
  }

  @Override
  public DecodeResult decode(Object source, int width, int height,
      DecodeOptions options) {
    // The source must be a FrameSource, or the cast throws, even though handles accepts
    // everything.
    Bitmap bitmap = ((FrameSource) source).nextFrame();
    return BitmapUtils.obtain(bitmap, bitmapPool);
  }
}
