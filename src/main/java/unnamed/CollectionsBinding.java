/*
 * Data binding that attaches a collections adapter to a RecyclerView. setCollections, or
 * setVariable with id 1, stores the adapter, sets dirty bit 1 and requests a rebind.
 * executeBindings then reads and clears the flags and calls setAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.recorder.models.SStyleCollections;

public class CollectionsBinding extends FragmentStyleCollectionsBinding {
    public final LinearLayout container;
    /**
     * Dirty bits: 1 collections adapter, 2 initial pass. The starting value -1 is replaced by 2
     * when invalidateAll() runs at the end of the constructor.
     */
    public long dirtyFlags = -1;
    public final RecyclerView recyclerView;

    public CollectionsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for 2 views: index 0 is the LinearLayout container and index 1 the
        // RecyclerView, which is the order the private constructor reads them in.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CollectionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        BaseAdapter<SStyleCollections> collections;
        // The flags are copied and reset in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        collections = this.collections;
        // Mask 3 is the adapter bit plus the initial bit, so the first pass also calls setAdapter,
        // with null if no adapter was ever set.
        if ((flags & 3) != 0) {
            this.recyclerView.setAdapter(collections);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        setCollections((BaseAdapter) value);
        return true;
    }

    @Override
    public void setCollections(BaseAdapter<SStyleCollections> collections) {
        this.collections = collections;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
