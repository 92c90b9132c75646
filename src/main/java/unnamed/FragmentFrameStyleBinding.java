/*
 * Abstract binding for the frame-style panel: it holds the adapter of SSFrameStyle rows for the
 * layout's list, which is set through the abstract setFrameStyles and returned by getFrameStyles.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.recorder.models.SSFrameStyle;

/**
 * Binding of fragment_frame_style: the list of frame styles.
 */
public abstract class FragmentFrameStyleBinding extends ViewDataBinding {
    protected BaseAdapter<SSFrameStyle> mFrameStyles;

    protected FragmentFrameStyleBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setFrameStyles(BaseAdapter<SSFrameStyle> frameStyles);

    public BaseAdapter<SSFrameStyle> getFrameStyles() {
        return mFrameStyles;
    }
}
