/*
 * Abstract binding for one intro page: it exposes the picture view and holds the drawable resource
 * id shown in it, where 0 means no image has been set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_intro: one intro picture.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected int image;

    protected FragmentIntroBinding(DataBindingComponent component, View root, int localFieldCount, ImageView imageView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImage(int image);

    public int getImage() {
        return image;
    }
}
