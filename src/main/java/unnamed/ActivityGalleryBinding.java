/*
 * Abstract holder for the gallery screen's toolbar binding and video list, plus its action and
 * adapter variables. The subclass implements both setters and keeps the protected fields filled
 * for the getters. This constructor only stores the views; registering the toolbar as a contained
 * binding is left to the subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.slideshow.models.Gallery;

/**
 * Binding of activity_gallery: the toolbar (its listener is the screen's action) and the list of
 * saved videos.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    public final ActionbarViewBinding toolbar;
    public final RecyclerView lvGallery;
    protected ToolbarListener action;
    protected BaseAdapter<Gallery> adapter;

    protected ActivityGalleryBinding(DataBindingComponent component, View root, int localFieldCount,
                                     ActionbarViewBinding toolbar, RecyclerView lvGallery) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.lvGallery = lvGallery;
    }

    public abstract void setAction(ToolbarListener action);

    public abstract void setAdapter(BaseAdapter<Gallery> adapter);

    public ToolbarListener getAction() {
        return action;
    }

    public BaseAdapter<Gallery> getAdapter() {
        return adapter;
    }
}
