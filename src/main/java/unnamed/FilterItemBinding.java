/*
 * Data binding for one filter item, a frame holding an image view and an overlay image.
 * setVariable stores the filter, position and presenter, marks a bit in dirtyFlags and requests a
 * rebind. executeBindings then hides the image view when there is no filter and puts the filter's
 * bitmap on the overlay. A click on the frame reaches onClick, which passes the current filter and
 * position to the presenter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSFilter;

public class FilterItemBinding extends BaseFilterItemBinding implements CallbackClickListener.Listener {
    public final FrameLayout rootFrame;
    public final SSImageView overlayImage;
    public final SSImageView imageView;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 filter, 0x2 position, 0x4 presenter, 0x8 full rebind. Changes to position or
     * presenter update no view, since both are read only on click.
     */
    public long dirtyFlags = -1;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots (frame, image view, overlay), with no included layouts and no views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.imageView = (SSImageView) bindings[1];
        this.imageView.setTag(null);
        this.overlayImage = (SSImageView) bindings[2];
        this.overlayImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new CallbackClickListener(this, 1);
        // Comes after clickListener is created, because the first pass (bit 0x8) attaches it to
        // the frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset inside the lock so that a concurrent setVariable
            // either lands in this pass or stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SSFilter filter = this.filter;
        int imageViewVisibility = 0;
        Bitmap overlayBitmap = null;
        int filterIsNull = 0;
        // For example, a null filter gives imageView GONE and a null overlay bitmap; a non-null
        // filter gives VISIBLE and filter.getBitmap() on the overlay.
        if ((dirtyFlags & 0x9L) != 0) {
            filterIsNull = ((filter) == (null)) ? (1) : (0);
            if ((dirtyFlags & 0x9L) != 0) {
                if (filterIsNull != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Guarded so that a missing filter never calls getBitmap on null.
            overlayBitmap = ((filter) != (null)) ? (filter.getBitmap()) : (null);
            imageViewVisibility = (filterIsNull != 0) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full rebind, meaning the first pass after construction or after
            // invalidateAll.
            BindingAdapters.setOnClick(this.rootFrame, this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            BindingAdapters.setBitmap(this.overlayImage, overlayBitmap);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11, 14 and 12 are matched as plain numbers; any other id returns false and changes
        // nothing. A value of the wrong type makes its cast throw ClassCastException.
        if (11 == variableId) {
            this.filter = (SSFilter) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (14 == variableId) {
            this.position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (12 == variableId) {
            this.presenter = (FilterItemPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because this binding has a single listener. Values are read at click
        // time, so a null filter or position reaches the presenter unchanged.
        SSFilter filter = this.filter;
        Integer position = this.position;
        FilterItemPresenter presenter = this.presenter;
        boolean hasPresenter = false;
        hasPresenter = (presenter) != (null);
        if (hasPresenter) {
            presenter.onFilterClick(filter, position);
        }
    }
}
