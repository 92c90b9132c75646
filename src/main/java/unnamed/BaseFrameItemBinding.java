package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSImageFrame;

/**
 * Binding of item_photo_frame: one image of the slide, marked while selected; a tap focuses it.
 */
public abstract class BaseFrameItemBinding extends ViewDataBinding {
    protected SSImageFrame mItem;
    /**
     * Boxed, so it can stay null until the row is bound.
     */
    protected Integer mPosition;
    /**
     * Told when the image is tapped, so it can focus it.
     */
    protected TimeLineContract mPresenter;

    protected BaseFrameItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
