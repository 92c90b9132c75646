/*
 * Binds an image-picker cell in two phases. Each setter stores its value, sets a dirty bit and
 * requests a rebind. Later, executeBindings consumes the bits: it loads the picture, updates the
 * included selection mark and, on the first pass only, installs a click callback. The tap reads
 * item and listener when it happens, so a later setter call takes effect without reinstalling the
 * callback. The dirty bits are read and written while synchronized on the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.models.MediaImage;

public class ItemImageBindingImpl extends ItemImageBinding implements CallbackClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // Declares that the root (slot 0) includes ui_selected, whose binding lands in slot 2 of
        // the mapped array; slot 1 is the picture, so the array has 3 entries.
        sIncludes.setIncludes(0, new String[]{"ui_selected"}, new int[]{2}, new int[]{R.layout.ui_selected});
    }

    private final View mboundView0;
    /** Dirty bits: 1 item, 2 listener, 4 initial pass. */
    private long mDirtyFlags = -1;

    public ItemImageBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, null));
    }

    private ItemImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (UiSelectedBinding) bindings[2]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        image.setTag(null);
        // Registers the included mark as a child binding, so its rebind requests go through this
        // one.
        setContainedBinding(selectedMark);
        setRootTag(root);
        // The first pass sets only bit 4, which both the 0x5 and the 0x4 tests in executeBindings
        // contain, so it loads the picture and installs the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included mark is invalidated as well, so it rebinds fully together with the cell.
        selectedMark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included mark counts as pending for the cell.
        return selectedMark.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((MediaImage) variable);
        } else if (BR.listener == variableId) {
            setListener((MediaItemListener<MediaImage>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(MediaImage item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void setListener(MediaItemListener<MediaImage> listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 is in neither mask of executeBindings, so a new listener triggers a pass that
            // changes no view; onClick reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter call made during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is item (1) plus initial (4). For example, after setItem alone the flags are 1, and
        // 1 & 5 = 1, so the picture and mark are redone but the callback is not reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {
            MediaImage item = this.item;
            // A null item passes a null path to the loader and marks the cell unselected.
            BindingAdapters.loadImage(image, item != null ? item.getPath() : null);
            selectedMark.setIsSelected(item != null && item.isSelected());
        }
        // The listener is read when clicked, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(mboundView0, new CallbackClickListener(this, 1));
        }
        executeBindingsOn(selectedMark);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A tap before both item and listener are bound does nothing.
        if (listener != null && item != null) {
            listener.onMediaClicked(item);
        }
    }
}
