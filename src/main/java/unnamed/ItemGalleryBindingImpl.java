/*
 * Binds one gallery row: the thumbnail, the name and the nested selection mark follow item, and a
 * tap or long press on the row goes to the listener with that item. The nested ui_selected binding
 * is included at index 3 and kept in step, since invalidation, pending checks, the lifecycle owner
 * and each binding pass are forwarded to it. Setters set dirty bits; executeBindings clears them
 * under the lock and updates only what they cover.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.models.Gallery;

public class ItemGalleryBindingImpl extends ItemGalleryBinding
        implements CallbackClickListener.Listener, View.OnLongClickListener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        // Declares that the root (index 0) includes the layout ui_selected, whose binding lands at
        // index 3 of the four mapped objects.
        sIncludes.setIncludes(0, new String[]{"ui_selected"}, new int[]{3}, new int[]{R.layout.ui_selected});
    }

    private final View mboundView0;
    /** Dirty bits: 1 item, 2 listener, 4 initial pass. */
    private long mDirtyFlags = -1;

    public ItemGalleryBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, null));
    }

    private ItemGalleryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (UiSelectedBinding) bindings[3]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        thumbnail.setTag(null);
        nameView.setTag(null);
        // Registers the included binding as a child so that it is tied to this binding's rebinds.
        setContainedBinding(selectedMark);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the first pass also draws the mark.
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
        // Pending work in the child counts as pending work for the row.
        return selectedMark.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((Gallery) variable);
        } else if (BR.listener == variableId) {
            setListener((GalleryItemListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(Gallery item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void setListener(GalleryItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child shares it.
        selectedMark.setLifecycleOwner(lifecycleOwner);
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
        // Mask 5 means the item bit or the first pass. With a null item the thumbnail path and the
        // name are null and the mark is off.
        if ((dirtyFlags & 0x5L) != 0) {
            Gallery item = this.item;
            BindingAdapters.loadImage(thumbnail, item != null ? item.getPath() : null);
            TextViewBindingAdapter.setText(nameView, item != null ? item.getName() : null);
            selectedMark.setIsSelected(item != null && item.isSelected());
        }
        // The listener is read when clicked, so the click listeners are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(mboundView0, new CallbackClickListener(this, 1));
            mboundView0.setOnLongClickListener(this);
        }
        // Runs the child's pending bindings on every pass, so the selection set above is applied
        // in this same pass.
        executeBindingsOn(selectedMark);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns selectItem's answer as whether the long press was consumed; with no listener or
        // no item it returns false, so the press is not consumed.
        return listener != null && item != null && listener.selectItem(item);
    }
}
