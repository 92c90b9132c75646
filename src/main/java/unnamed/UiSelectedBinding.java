package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ui_selected, the mark laid over a selected list item: shown only while isSelected.
 */
public abstract class UiSelectedBinding extends ViewDataBinding {
    /**
     * Starts false, so the mark stays hidden until set.
     */
    protected boolean isSelected;

    protected UiSelectedBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return isSelected;
    }
}
