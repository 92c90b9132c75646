/*
 * Binds one style-preview cell. setVariable stores item, position or listener, sets that
 * variable's dirty bit and requests a rebind. executeBindings then gives the style to the preview
 * as its background and, on the first pass only, installs a click callback on the root. A tap
 * reports the current item and position to the listener.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SStyles;
import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.views.SStyleView;

/**
 * Binding of item_style: the preview of one style; a tap chooses it.
 */
public class ItemStyleBindingImpl extends ViewDataBinding implements CallbackClickListener.Listener {
    private final SStyleView preview;
    private SStyles item;
    private Integer position;
    private StyleClickListener listener;
    /** Dirty bits: 1 item, 2 position, 4 listener, 8 initial pass. */
    private long mDirtyFlags = -1;

    public ItemStyleBindingImpl(DataBindingComponent component, View root) {
        // Two views are mapped: the root in slot 0 and the preview in slot 1, with no included
        // layouts.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ItemStyleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        preview = (SStyleView) bindings[1];
        preview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes both branches of executeBindings run on the next pass.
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
        long flag;
        if (BR.item == variableId) {
            item = (SStyles) variable;
            flag = 0x1L;
        } else if (BR.position == variableId) {
            position = (Integer) variable;
            flag = 0x2L;
        } else if (BR.listener == variableId) {
            listener = (StyleClickListener) variable;
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            // Only bit 1 (item) and bit 8 (initial) change views; the position and listener bits
            // still cause a pass, but those values are read at tap time.
            mDirtyFlags |= flag;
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
        // 0x9 is item (1) plus initial (8). For example, flags of 6 from setting position and
        // listener give 6 & 9 = 0, so the preview is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            preview.setBackground(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(getRoot(), new CallbackClickListener(this, 1));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (listener != null) {
            // safeUnbox turns a null position into 0, so an unbound row reports position 0 with
            // whatever item is set.
            listener.onItemClick(item, safeUnbox(position));
        }
    }
}
