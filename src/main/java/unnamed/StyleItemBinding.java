package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SStyleCollections;

/**
 * Binding of item_style_collections: a collection's picture and "name(count)", a mark when it is
 * still to download, a badge on the "none" cell; a tap goes to the presenter.
 */
public abstract class StyleItemBinding extends ViewDataBinding {
    /**
     * icon is set once in the constructor and exposed, so callers can reach the collection's image
     * view directly.
     */
    public final SSImageView icon;
    protected SStyleCollections style;
    protected Integer position;
    protected StyleCollectionClickListener presenter;

    /**
     * icon is stored as given, without a null check.
     */
    protected StyleItemBinding(DataBindingComponent component, View root, int localFieldCount, SSImageView icon) {
        super(component, root, localFieldCount);
        this.icon = icon;
    }
}
