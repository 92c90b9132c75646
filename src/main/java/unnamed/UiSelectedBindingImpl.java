/*
 * Shows or hides the root view of the selected-item mark from one boolean. setIsSelected stores
 * the value, sets bit 1 and requests a rebind. executeBindings takes and clears the bits, then
 * sets the root's visibility when either the selection bit or the initial bit is set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.BR;

public class UiSelectedBindingImpl extends UiSelectedBinding {
    /** Dirty bits: 1 isSelected, 2 initial pass. */
    private long mDirtyFlags = -1;

    public UiSelectedBindingImpl(DataBindingComponent component, View root) {
        // No observable fields, so no local field slots.
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the initial bit, which still passes the 0x3 mask and forces a visibility
            // update.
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
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE, not INVISIBLE, so a hidden mark takes no space in the item's layout.
            getRoot().setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
