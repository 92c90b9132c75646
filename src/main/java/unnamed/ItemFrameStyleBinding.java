package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSFrameStyle;

/**
 * Binding of item_frame_style: a sample under the frame style's overlay (none for the "none" cell);
 * a tap applies it.
 */
public abstract class ItemFrameStyleBinding extends ViewDataBinding {
    /**
     * Set through setVariable. Position and listener are read only when the cell is tapped.
     */
    protected SSFrameStyle item;
    protected Integer position;
    protected FrameStyleListener listener;

    protected ItemFrameStyleBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
