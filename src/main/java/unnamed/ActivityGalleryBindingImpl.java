/*
 * Binds the gallery screen: setAction and setAdapter store their value, set dirty bit 1 or 2 and
 * schedule a rebind. executeBindings then passes the action to the included toolbar, gives the
 * adapter to the video list and runs the toolbar's own pass. Invalidation and pending checks
 * cascade to the toolbar.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.models.Gallery;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {
    /**
     * Three slots: the root at 0, the included actionbar_view binding at 1 and the list at 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view"}, new int[]{1}, new int[]{R.layout.actionbar_view});
    }

    /** Dirty bits: 1 action, 2 adapter, 4 initial pass. */
    private long mDirtyFlags = -1;

    public ActivityGalleryBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, null));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ActionbarViewBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        lvGallery.setTag(null);
        // Registered here rather than in the base constructor, before the first invalidateAll.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.action and BR.adapter are handled; any other id returns false, and a wrongly
        // typed value fails its cast.
        if (BR.action == variableId) {
            setAction((ToolbarListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter<Gallery>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAction(ToolbarListener action) {
        this.action = action;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        requestRebind();
    }

    @Override
    public void setAdapter(BaseAdapter<Gallery> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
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
        // Setting the action again makes the toolbar read the title, icons and actions again.
        if ((dirtyFlags & 0x5L) != 0) {
            toolbar.setListener(action);
        }
        // 0x6 matches setAdapter's bit or the initial pass. For example, flags 0x1 from setAction
        // skip this step, so the list keeps its adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            lvGallery.setAdapter(adapter);
        }
        // Runs after setListener so the toolbar's pending pass sees the new action now.
        executeBindingsOn(toolbar);
    }
}
