package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_quality: one row per recording quality; a tap picks it.
 */
public abstract class FragmentQualityBinding extends ViewDataBinding {
    /**
     * Set through setListener; taps do nothing while it is null.
     */
    protected MenuDialogFragment listener;

    protected FragmentQualityBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setListener(MenuDialogFragment listener);

    public MenuDialogFragment getListener() {
        return listener;
    }
}
