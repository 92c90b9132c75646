/*
 * Binds one frame style cell: the sample shows only when item is set, the overlay shows the item's
 * bitmap, and a tap passes item and position to the listener. Only item has a dirty bit; position
 * and listener are read when the cell is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.BR;
import com.ralsania.recorder.models.SSFrameStyle;

public class ItemFrameStyleBindingImpl extends ItemFrameStyleBinding implements CallbackClickListener.Listener {
    private final ImageView sample;
    private final ImageView overlay;
    /** Dirty bits: 1 item, 2 initial pass. */
    private long mDirtyFlags = -1;

    public ItemFrameStyleBindingImpl(DataBindingComponent component, View root) {
        // Three views are mapped: the root, the sample and the overlay.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ItemFrameStyleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        sample = (ImageView) bindings[1];
        sample.setTag(null);
        overlay = (ImageView) bindings[2];
        overlay.setTag(null);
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
        if (BR.item == variableId) {
            item = (SSFrameStyle) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (BR.position == variableId) {
            // position and listener set no dirty bit, so the rebind they request redraws nothing;
            // they take effect at the next tap.
            position = (Integer) variable;
        } else if (BR.listener == variableId) {
            listener = (FrameStyleListener) variable;
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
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
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(getRoot(), new CallbackClickListener(this, 1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the sample is GONE and the overlay gets a null bitmap.
            sample.setVisibility(item == null ? View.GONE : View.VISIBLE);
            BindingAdapters.setBitmap(overlay, item == null ? null : item.getBitmap());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // item is passed along even when null; only the listener has to be present.
        if (listener != null) {
            listener.onFrameStyleSelected(item, position);
        }
    }
}
