/*
 * Binds the collection screen through ToolbarListBinding with SStyleCollections as the item type,
 * adding nothing beyond the pass-through constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralsania.recorder.models.SStyleCollections;

public class ActivityCollectionBindingImpl extends ToolbarListBinding<SStyleCollections> {
    public ActivityCollectionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
