/*
 * Binds a screen made of an included toolbar and one RecyclerView. Each setter stores its value,
 * sets a dirty bit under the lock and asks for a rebind. executeBindings later takes and clears
 * the bits in one step, then pushes only the dirty values: the adapter to the list and the toolbar
 * actions to the toolbar binding. The toolbar binding is a child that this binding drives:
 * invalidation, pending checks and the lifecycle owner are passed on to it, and it is rebound at
 * the end of every pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;

/**
 * Binding of a screen made of the toolbar and one list (activity_collection, activity_style):
 * the adapter goes to the list, the listener to the toolbar.
 */
public class ToolbarListBinding<T> extends ViewDataBinding {
    /**
     * Three binding slots: the root at 0, the included toolbar at 1 and the list at 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // Declares that the view in slot 0 includes actionbar_view, and that its binding goes into
        // slot 1, so mapBindings puts an ActionbarViewBinding there, not a plain view.
        sIncludes.setIncludes(0, new String[]{"actionbar_view"}, new int[]{1}, new int[]{R.layout.actionbar_view});
    }

    public final ActionbarViewBinding toolbar;
    public final RecyclerView recycler;
    protected FrameListAdapter<T> adapter;
    protected ToolbarActions listener;
    /** Dirty bits: 1 adapter, 2 listener, 4 initial pass. */
    private long mDirtyFlags = -1;

    protected ToolbarListBinding(DataBindingComponent component, View root) {
        // mapBindings fills the three slots from the view tree; the private constructor takes the
        // array so the final fields can be assigned from it.
        this(component, root, mapBindings(component, root, 3, sIncludes, null));
    }

    private ToolbarListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        toolbar = (ActionbarViewBinding) bindings[1];
        recycler = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Makes the toolbar a child binding, so it follows this binding's rebinds and lifecycle.
        setContainedBinding(toolbar);
        recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing: the initial-pass bit alone is enough, because it
            // matches both masks in executeBindings.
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
        // A change still pending in the toolbar keeps this binding reported as pending.
        return toolbar.hasPendingBindings();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.adapter == variableId) {
            setAdapter((FrameListAdapter<T>) variable);
        } else if (BR.listener == variableId) {
            setListener((ToolbarActions) variable);
        } else {
            // False means this layout has no such variable, so the caller can try elsewhere.
            return false;
        }
        return true;
    }

    public FrameListAdapter<T> getAdapter() {
        return adapter;
    }

    public ToolbarActions getListener() {
        return listener;
    }

    public void setAdapter(FrameListAdapter<T> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        requestRebind();
    }

    public void setListener(ToolbarActions listener) {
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
        // 0x5 is the adapter bit or the initial bit. For example, if only setListener ran, the
        // flags are 2 and 2 & 5 = 0, so the list keeps its current adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            recycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the listener bit or the initial bit, mirroring the adapter check above.
            toolbar.setListener(listener);
        }
        // Runs after the listener is set, so the toolbar draws from the new actions in the same
        // pass.
        executeBindingsOn(toolbar);
    }
}
