package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_menu, the drawer: the intro, YouTube and quality rows, and the saved quality.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
    public final TextView qualityView;
    /**
     * Set through setViewModel; null until then, which blanks the quality text.
     */
    protected MenuViewModel viewModel;

    protected FragmentMenuBinding(DataBindingComponent component, View root, int localFieldCount, TextView qualityView) {
        super(component, root, localFieldCount);
        this.qualityView = qualityView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(MenuViewModel viewModel);

    public MenuViewModel getViewModel() {
        return viewModel;
    }
}
