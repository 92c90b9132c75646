package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSFrame;

/**
 * Binding of item_animate: a slide's preview with the selection mark; a tap selects the slide.
 */
public abstract class ItemAnimateBinding extends ViewDataBinding {
    /**
     * The slide shown in the row; null until set.
     */
    protected SSFrame frame;
    /**
     * Receives the row's tap.
     */
    protected FrameClickHandler presenter;

    protected ItemAnimateBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
