/*
 * Abstract binding for the effect panel: it holds the adapter of SStyle effects for the layout's
 * list, which is set through the abstract setAdapterValue and read back with getAdapter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SStyle;

/**
 * Binding of fragment_effect: the list of overlay effects.
 */
public abstract class FragmentEffectBinding extends ViewDataBinding {
    protected FrameListAdapter<SStyle> adapter;

    protected FragmentEffectBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setAdapterValue(FrameListAdapter<SStyle> adapter);

    public FrameListAdapter<SStyle> getAdapter() {
        return adapter;
    }
}
