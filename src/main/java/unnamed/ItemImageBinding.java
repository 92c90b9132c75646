/*
 * Abstract binding for one image-picker cell. It holds the cell's ImageView and the included
 * selection-mark binding as public views. It keeps the bound MediaImage and its tap listener in
 * protected fields. The getters read those fields directly, and the implementing class writes them
 * through the abstract setters and drives the rebinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.models.MediaImage;

/**
 * Binding of item_image, a cell of the image picker: the picture, its selection mark and the
 * listener told of taps.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView image;
    public final UiSelectedBinding selectedMark;
    protected MediaImage item;
    protected MediaItemListener<MediaImage> listener;

    protected ItemImageBinding(DataBindingComponent component, View root, int localFieldCount, ImageView image,
                               UiSelectedBinding selectedMark) {
        super(component, root, localFieldCount);
        this.image = image;
        this.selectedMark = selectedMark;
    }

    public abstract void setItem(MediaImage item);

    public abstract void setListener(MediaItemListener<MediaImage> listener);

    public MediaImage getItem() {
        return item;
    }

    public MediaItemListener<MediaImage> getListener() {
        return listener;
    }
}
