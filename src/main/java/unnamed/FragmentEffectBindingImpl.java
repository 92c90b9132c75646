/*
 * Data binding for a layout whose only bound view is a RecyclerView, with one variable, the
 * adapter. setAdapterValue sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then applies the adapter when either
 * bit was set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SStyle;

public class FragmentEffectBindingImpl extends FragmentEffectBinding {

    // fields
    public final RecyclerView recyclerView;

    /**
     * Pending-change bits: 1 for the adapter and 2 for full invalidation. The value starts at -1,
     * with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags;

    // constructor
    public FragmentEffectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1l;

        // Maps one bound view with no includes and no id table; index 0 is the recycler view.
        Object[] bindings = ViewDataBinding
                .mapBindings(bindingComponent, root, 1,
                        null, null
                );
        this.recyclerView = ((RecyclerView) bindings[0]);
        // Clears the marker tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);

        setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // local variables
        FrameListAdapter<SStyle> adapter = this.adapter;

        // setter
        if ((dirtyFlags & 3l) != 0) {
            // Mask 3 covers both bits, so the adapter is applied after setAdapterValue or after
            // invalidateAll, and a null adapter is passed on as is.
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 1 is the adapter; any other id is reported as not handled.
        if (1 == variableId) {
            setAdapterValue((FrameListAdapter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setAdapterValue(FrameListAdapter<SStyle> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x1l;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
