/*
 * Abstract binding for one saved-video row. It exposes the thumbnail, the name view and the
 * included selection-mark binding as fields fixed in the constructor. It keeps the item and
 * listener variables, which the abstract setters fill in a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.models.Gallery;

/**
 * Binding of item_gallery, a saved video: its thumbnail, name and selection mark; a tap and a long
 * press go to the listener.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView nameView;
    /**
     * A nested binding for the included layout rather than a plain view.
     */
    public final UiSelectedBinding selectedMark;
    protected Gallery item;
    protected GalleryItemListener listener;

    protected ItemGalleryBinding(DataBindingComponent component, View root, int localFieldCount, ImageView thumbnail,
                                 TextView nameView, UiSelectedBinding selectedMark) {
        super(component, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.nameView = nameView;
        this.selectedMark = selectedMark;
    }

    public abstract void setItem(Gallery item);

    public abstract void setListener(GalleryItemListener listener);

    public Gallery getItem() {
        return item;
    }

    public GalleryItemListener getListener() {
        return listener;
    }
}
