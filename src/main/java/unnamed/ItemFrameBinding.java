package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSFrame;
import com.ralsania.slideshow.views.SSTextView;

/**
 * Binding of item_frame, a cell of the slide strip: the slide's thumbnail, its actions, duration and
 * transit, or the "add" cell when it has no slide.
 */
public abstract class ItemFrameBinding extends ViewDataBinding {
    public final SSImageView selectedIcon;
    public final LinearLayout right;
    public final SSTextView nameView;
    protected SSFrame mFrame;
    protected Boolean mIsSelected;
    protected SlideshowPresenter mPresenter;

    /**
     * The subclass maps the views and passes them in. mFrame, mIsSelected and mPresenter stay null
     * until the subclass sets them.
     */
    protected ItemFrameBinding(DataBindingComponent component, View root, int localFieldCount,
                               SSImageView selectedIcon, LinearLayout right, SSTextView nameView) {
        super(component, root, localFieldCount);
        this.selectedIcon = selectedIcon;
        this.right = right;
        this.nameView = nameView;
    }
}
