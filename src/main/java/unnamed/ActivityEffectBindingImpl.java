/*
 * Binds the transit picker: setListener and setAdapter store their value, set dirty bit 1 or 2 and
 * schedule a rebind. executeBindings then hands the listener to the included toolbar, gives the
 * adapter to the list and runs the toolbar's pass. The toolbar is also invalidated, checked for
 * pending work and given the lifecycle owner along with this binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SSTransit;
import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;

public class ActivityEffectBindingImpl extends ActivityEffectBinding {
    /**
     * Three slots: the root at 0, the included actionbar_view binding at 1 and the list at 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view"}, new int[]{1}, new int[]{R.layout.actionbar_view});
    }

    /** Dirty bits: 1 listener, 2 adapter, 4 initial pass. */
    private long mDirtyFlags = -1;

    public ActivityEffectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, null));
    }

    private ActivityEffectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ActionbarViewBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial-pass bit 0x4 belongs to both masks in executeBindings, so the first pass
            // sets both the listener and the adapter.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener == variableId) {
            setListener((ToolbarActions) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((FrameListAdapter<SSTransit>) variable);
        } else {
            // Only BR.listener and BR.adapter are bound by this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setListener(ToolbarActions listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void setAdapter(FrameListAdapter<SSTransit> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // 0x5 means listener or initial pass, and 0x6 means adapter or initial pass. For example,
        // flags 0x2 after setAdapter rebind the list only and leave the toolbar's listener
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            toolbar.setListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            list.setAdapter(adapter);
        }
        // Runs after setListener, so the toolbar redraws its title and icons from the new listener
        // in this pass.
        executeBindingsOn(toolbar);
    }
}
