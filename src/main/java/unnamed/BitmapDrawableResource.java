package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Presents a Bitmap result as a BitmapDrawable. Size and recycling go to the wrapped result.
 */
public final class BitmapDrawableResource implements DecodeResult<BitmapDrawable>, Initializable {
    public final DecodeResult<Bitmap> drawableResource;
    public final Resources resources;

    public BitmapDrawableResource(Resources resources, DecodeResult<Bitmap> decodeResult) {
        CommonUtils.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        CommonUtils.checkNotNull(decodeResult, "Argument must not be null");
        this.drawableResource = decodeResult;
    }

    /**
     * A null result gives null instead of failing the non-null checks in the constructor.
     */
    public static DecodeResult<BitmapDrawable> create(Resources resources, DecodeResult<Bitmap> decodeResult) {
        if (decodeResult == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, decodeResult);
    }

    @Override
    public int getSize() {
        return this.drawableResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    /**
     * Releases the wrapped bitmap result, which drawables already returned by get() still use.
     */
    @Override
    public void recycle() {
        this.drawableResource.recycle();
    }

    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable over the same bitmap.
        return new BitmapDrawable(this.resources, this.drawableResource.get());
    }

    @Override
    public void initialize() {
        // Initialization is passed on only when the wrapped result supports it.
        DecodeResult<Bitmap> decodeResult = this.drawableResource;
        if (decodeResult instanceof Initializable) {
            ((Initializable) decodeResult).initialize();
        }
    }
}
