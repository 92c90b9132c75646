/*
 * Abstract holder for the transit picker's views and its two variables. The constructor stores the
 * toolbar and the list and registers the toolbar as a contained binding, while subclasses
 * implement the setters and keep listener and adapter filled for the getters.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SSTransit;

/**
 * Binding of activity_effect, the transit picker: the toolbar and the list of transits.
 */
public abstract class ActivityEffectBinding extends ViewDataBinding {
    public final ActionbarViewBinding toolbar;
    public final RecyclerView list;
    /**
     * Protected so the subclass setters write it directly; the getter returns it as stored, null
     * until set.
     */
    protected ToolbarActions listener;
    protected FrameListAdapter<SSTransit> adapter;

    protected ActivityEffectBinding(DataBindingComponent component, View root, int localFieldCount,
                                    ActionbarViewBinding toolbar, RecyclerView list) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
        this.list = list;
    }

    public abstract void setListener(ToolbarActions listener);

    public abstract void setAdapter(FrameListAdapter<SSTransit> adapter);

    public ToolbarActions getListener() {
        return listener;
    }

    public FrameListAdapter<SSTransit> getAdapter() {
        return adapter;
    }
}
