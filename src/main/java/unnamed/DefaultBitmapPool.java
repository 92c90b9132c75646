/*
 * Implements Glide's BitmapPool without pooling: get and getDirty allocate a new bitmap on each
 * call, put recycles the bitmap at once, and the sizing and memory calls do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public  class DefaultBitmapPool implements BitmapPool {
    @Override
    public long getMaxSize() {
        // Reports zero capacity, which matches the fact that no bitmap is kept.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        // Do nothing.
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is freed immediately, so the caller must not draw or read it after put.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {
        // Do nothing.
    }

    @Override
    public void clearMemory() {
        // Do nothing.
    }
}
