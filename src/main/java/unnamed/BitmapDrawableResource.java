/*
 * Glide resource that presents a wrapped bitmap resource as a BitmapDrawable. Size and recycling
 * are delegated to the wrapped resource, and initialization is passed on when the wrapped resource
 * supports it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        // Both arguments are required; a null one fails here.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    public static Resource<BitmapDrawable> create(Resources resources, Resource<Bitmap> bitmapResource) {
        // A null bitmap resource gives null back instead of failing the constructor's check.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public BitmapDrawable get() {
        // Builds a new drawable on every call, all over the same bitmap, so each drawable depends
        // on the wrapped resource not having been recycled.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public void initialize() {
        Resource<Bitmap> bitmapResource = this.bitmapResource;
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}
