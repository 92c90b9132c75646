package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSFilter;

/**
 * Binding of item_filter: a sample under the filter's overlay (none for the "none" cell); a tap
 * applies it.
 */
public abstract class BaseFilterItemBinding extends ViewDataBinding {
    protected SSFilter filter;
    /**
     * Boxed, so it can stay null until the adapter sets it.
     */
    protected Integer position;
    /**
     * Receives the tap that applies the filter.
     */
    protected FilterItemPresenter presenter;

    protected BaseFilterItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
