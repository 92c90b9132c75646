/*
 * Binds the animate screen, which holds an included toolbar binding, a preview image and three
 * RecyclerViews, plus four variables: the toolbar listener and one adapter per list. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings then pushes
 * only the changed values into the views, hands the listener to the toolbar and runs the toolbar's
 * pass. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar so the
 * two bindings stay in step.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;

/**
 * Binding of activity_animate: the toolbar, the preview image and the frames, styles and colors
 * lists, each shown by its adapter.
 */
public class ActivityAnimateBindingImpl extends ViewDataBinding {
    /**
     * Six binding slots; layout 0 includes actionbar_view as slot 1, so mapBindings puts that
     * child binding, not a plain View, at bindings[1].
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view"}, new int[]{1}, new int[]{R.layout.actionbar_view});
    }

    public final ActionbarViewBinding toolbar;
    public final ImageView ivPreview;
    public final RecyclerView frames;
    public final RecyclerView styles;
    public final RecyclerView colors;
    private ToolbarListener actionListener;
    private BaseAdapter<SSFrame> frameAdapter;
    private BaseAdapter<SSFrame> styleAdapter;
    private BaseAdapter<SSFrame> colorAdapter;
    /** Dirty bits: 1 actionListener, 2 frameAdapter, 4 styleAdapter, 8 colorAdapter, 16 initial pass. */
    private long mDirtyFlags = -1;

    public ActivityAnimateBindingImpl(DataBindingComponent component, View root) {
        // Slots: 0 root, 1 toolbar, 2 preview, 3 frames, 4 styles, 5 colors.
        this(component, root, mapBindings(component, root, 6, sIncludes, null));
    }

    private ActivityAnimateBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        toolbar = (ActionbarViewBinding) bindings[1];
        setContainedBinding(toolbar);
        ivPreview = (ImageView) bindings[2];
        ivPreview.setTag(null);
        frames = (RecyclerView) bindings[3];
        frames.setTag(null);
        styles = (RecyclerView) bindings[4];
        styles.setTag(null);
        colors = (RecyclerView) bindings[5];
        colors.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-pass bit is set, and 0x10 is in every mask in executeBindings, so
            // the next pass rebinds all four values.
            mDirtyFlags = 0x10L;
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
        // Pending if this binding is dirty or the toolbar still has work of its own.
        return toolbar.hasPendingBindings();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.actionListener == variableId) {
            setActionListener((ToolbarListener) variable);
        } else if (BR.frameAdapter == variableId) {
            setFrameAdapter((BaseAdapter<SSFrame>) variable);
        } else if (BR.styleAdapter == variableId) {
            setStyleAdapter((BaseAdapter<SSFrame>) variable);
        } else if (BR.colorAdapter == variableId) {
            setColorAdapter((BaseAdapter<SSFrame>) variable);
        } else {
            // Unknown ids return false; a known id with a value of the wrong type fails its cast
            // with ClassCastException.
            return false;
        }
        return true;
    }

    public ToolbarListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ToolbarListener actionListener) {
        this.actionListener = actionListener;
        changed(0x1L, BR.actionListener);
    }

    public BaseAdapter<SSFrame> getFrameAdapter() {
        return frameAdapter;
    }

    public void setFrameAdapter(BaseAdapter<SSFrame> frameAdapter) {
        this.frameAdapter = frameAdapter;
        changed(0x2L, BR.frameAdapter);
    }

    public BaseAdapter<SSFrame> getStyleAdapter() {
        return styleAdapter;
    }

    public void setStyleAdapter(BaseAdapter<SSFrame> styleAdapter) {
        this.styleAdapter = styleAdapter;
        changed(0x4L, BR.styleAdapter);
    }

    public BaseAdapter<SSFrame> getColorAdapter() {
        return colorAdapter;
    }

    public void setColorAdapter(BaseAdapter<SSFrame> colorAdapter) {
        this.colorAdapter = colorAdapter;
        changed(0x8L, BR.colorAdapter);
    }

    /**
     * The bit is set under the same lock executeBindings uses to read and clear the flags, so a
     * change made during a pass is kept for the next one.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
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
        // For example, after only setStyleAdapter the flags are 0x4: 0x14 matches and styles gets
        // its adapter, while 0x11, 0x12 and 0x18 miss, so the toolbar listener and the other lists
        // are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            toolbar.setListener(actionListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            frames.setAdapter(frameAdapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            styles.setAdapter(styleAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            colors.setAdapter(colorAdapter);
        }
        // Runs after setListener so the toolbar's title and icons reflect the listener handed over
        // in this same pass.
        executeBindingsOn(toolbar);
    }
}
