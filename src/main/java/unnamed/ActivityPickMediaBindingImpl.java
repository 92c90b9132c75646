/*
 * Binds the media pickers: setActivity and setAdapter store their value, set dirty bit 1 or 2 and
 * schedule a rebind. executeBindings then gives the activity to the included toolbar as its
 * listener, gives the adapter to the media list and runs the toolbar's pass. The banner view is
 * only exposed as a field and is never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.common.views.AdsAdaptiveView;
import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.models.BaseMedia;

public class ActivityPickMediaBindingImpl extends ActivityPickMediaBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view"}, new int[]{1}, new int[]{R.layout.actionbar_view});
        // These views are found by id rather than by a binding tag: lv_media lands at slot 2 and
        // ads_view at slot 3, after the root at 0 and the included toolbar at 1. The constructor
        // clears only the root's tag.
        sViewsWithIds.put(R.id.lv_media, 2);
        sViewsWithIds.put(R.id.ads_view, 3);
    }

    /** Dirty bits: 1 activity, 2 adapter, 4 initial pass. */
    private long mDirtyFlags = -1;

    public ActivityPickMediaBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPickMediaBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ActionbarViewBinding) bindings[1], (RecyclerView) bindings[2],
                (AdsAdaptiveView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks in executeBindings, so the first pass sets the toolbar listener
            // and the list adapter.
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
        // The base class's setListener calls setActivity directly, so only BR.activity reaches it
        // through here; BR.listener returns false.
        if (BR.activity == variableId) {
            setActivity((MediaPickActivity<?>) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((FrameListAdapter<BaseMedia>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(MediaPickActivity<?> activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public void setAdapter(FrameListAdapter<BaseMedia> adapter) {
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
        // Setting the activity again makes the toolbar read its title and icons again.
        if ((dirtyFlags & 0x5L) != 0) {
            toolbar.setListener(activity);
        }
        // For example, flags 0x1 from setActivity miss 0x6, so the list keeps its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            lvMedia.setAdapter(adapter);
        }
        // Runs after setListener, so the toolbar's title and icons come from this activity in the
        // same pass.
        executeBindingsOn(toolbar);
    }
}
