/*
 * Binds an intro page's picture. setImage stores the resource id, marks a dirty bit and requests a
 * rebind; executeBindings later takes and clears the dirty bits under a lock and applies the id to
 * the image view. The constructor marks an initial pass, so the first rebind runs even if no image
 * was set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.BR;

public class FragmentIntroBindingImpl extends FragmentIntroBinding {
    /** Dirty bits: 1 image, 2 initial pass. */
    private long mDirtyFlags = -1;

    public FragmentIntroBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects the layout's single bound view, the image view at index 0.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private FragmentIntroBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[0]);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.image == variableId) {
            setImage((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImage(int image) {
        this.image = image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either dirty bit triggers the update, but an id of 0 is skipped, so a page with no image
        // keeps whatever the view already shows.
        if ((dirtyFlags & 0x3L) != 0 && image != 0) {
            imageView.setImageResource(image);
        }
    }
}
