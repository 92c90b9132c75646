/*
 * Binds one transit row: the title, subtitle and mark come from item, the subtitle's visibility
 * comes from showSubTitle, and a tap on the row passes item to the listener. Each setter sets its
 * dirty bit. executeBindings clears the bits under the lock and refreshes just the views those
 * bits cover.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.recorder.models.SSTransit;
import com.ralsania.slideshow.best.BR;

public class ItemEffectBindingImpl extends ItemEffectBinding implements CallbackClickListener.Listener {
    private final View.OnClickListener mCallback1;
    /** Dirty bits: 1 item, 2 listener, 4 showSubTitle, 8 initial pass. */
    private long mDirtyFlags = -1;

    public ItemEffectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ItemEffectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        selectedMark.setTag(null);
        setRootTag(root);
        // One click listener is made here and attached on the initial pass; it reads listener and
        // item at the moment of the tap.
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        long bit;
        if (BR.item == variableId) {
            item = (SSTransit) variable;
            bit = 0x1L;
        } else if (BR.listener == variableId) {
            listener = (TransitItemListener) variable;
            bit = 0x2L;
        } else if (BR.showSubTitle == variableId) {
            showSubTitle = (Boolean) variable;
            bit = 0x4L;
        } else if (BR.position == variableId) {
            // position sets no dirty bit and requests no rebind, since no view shows it.
            position = (Integer) variable;
            return true;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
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
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(getRoot(), mCallback1);
        }
        // Mask 9 means the item bit or the first pass. A null item clears both texts and hides the
        // mark while keeping its space (INVISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {
            title.setText(item != null ? item.getName() : null);
            subtitle.setText(item != null ? item.getId() : null);
            selectedMark.setVisibility(item != null && item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // safeUnbox turns a null showSubTitle into false, so the subtitle stays GONE until it
            // is set to true; mask 12 means that bit or the first pass.
            subtitle.setVisibility(safeUnbox(showSubTitle) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Needs both a listener and an item, or the tap is dropped.
        if (listener != null && item != null) {
            listener.onTransitSelected(item);
        }
    }
}
