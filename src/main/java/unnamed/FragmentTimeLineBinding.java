/*
 * Abstract binding for the time line screen. It exposes the bottom bar, the two slide images and
 * the time line view as public fields assigned once in the constructor. It also holds the
 * presenter and frame adapter variables, which a subclass sets through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.slideshow.views.SSTimeLineView;

/**
 * Binding of fragment_time_line: the slide's images, the add and remove keyframe buttons (they call
 * the presenter) and the focused image's time line.
 */
public abstract class FragmentTimeLineBinding extends ViewDataBinding {
    public final RelativeLayout bottom;
    public final SSImageView firstImage;
    public final SSImageView secondImage;
    public final SSTimeLineView timeLineView;
    /**
     * Both variables are protected so the implementing subclass can assign them; the getters only
     * read them back and return null until they are set.
     */
    protected SlideViewBase mPresenter;
    protected FrameListAdapter<SSImageFrame> mFrames;

    protected FragmentTimeLineBinding(DataBindingComponent component, View root, int localFieldCount,
                                      RelativeLayout bottom, SSImageView firstImage, SSImageView secondImage,
                                      SSTimeLineView timeLineView) {
        super(component, root, localFieldCount);
        this.bottom = bottom;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.timeLineView = timeLineView;
    }

    public abstract void setPresenter(SlideViewBase presenter);

    public abstract void setFrames(FrameListAdapter<SSImageFrame> frames);

    public SlideViewBase getPresenter() {
        return mPresenter;
    }

    public FrameListAdapter<SSImageFrame> getFrames() {
        return mFrames;
    }
}
