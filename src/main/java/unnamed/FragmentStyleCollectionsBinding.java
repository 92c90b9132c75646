/*
 * Abstract binding for the style collections screen, holding the adapter that lists
 * SStyleCollections items. getCollections returns whatever the collections field holds, and
 * setCollections is left for a subclass to implement.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SStyleCollections;

/**
 * Binding of fragment_style_collections: the list of style collections.
 */
public abstract class FragmentStyleCollectionsBinding extends ViewDataBinding {
    protected BaseAdapter<SStyleCollections> collections;

    protected FragmentStyleCollectionsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setCollections(BaseAdapter<SStyleCollections> collections);

    public BaseAdapter<SStyleCollections> getCollections() {
        return collections;
    }
}
