/*
 * Abstract binding for the editor screen. It exposes the layout's views as public final fields,
 * assigned once in the constructor. It keeps three bound variables in protected fields, which the
 * getters return directly and which the implementing class fills through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabLayout;
import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSFrame;
import com.ralsania.slideshow.views.SSTextView;
import com.ralsania.slideshow.views.SSViewPager;
import com.ralsania.slideshow.views.SSlideView;

/**
 * Binding of activity_main, the editor: the slide canvas and its preview image, the slide strip,
 * the panels' tabs, the sound bar, and the overlay that blocks edits while the preview plays.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final SSImageView bottomBarImage;
    public final CardView audioWaveCard;
    public final RecyclerView recycler;
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout rootLayout;
    public final SSImageView ivPreview;
    public final FrameLayout overlay;
    public final SSViewPager pager;
    public final SSlideView slideView;
    public final TabLayout tabs;
    public final SSTextView tvSound;
    /**
     * Returned by getIsRecording.
     */
    protected Boolean mIsPlaying;
    /**
     * Returned by getListener.
     */
    protected SlideshowPresenter mPresenter;
    /**
     * Returned by getAdapter: the list adapter over the slides.
     */
    protected BindingListAdapter<SSFrame> mFrames;

    protected MainBinding(DataBindingComponent component, View root, int localFieldCount,
                          SSImageView bottomBarImage, CardView audioWaveCard, RecyclerView recycler,
                          BottomAppBar bottomAppBar, CoordinatorLayout rootLayout, SSImageView ivPreview,
                          FrameLayout overlay, SSViewPager pager, SSlideView slideView, TabLayout tabs,
                          SSTextView tvSound) {
        // localFieldCount tells ViewDataBinding how many observable fields the implementation can
        // track.
        super(component, root, localFieldCount);
        this.bottomBarImage = bottomBarImage;
        this.audioWaveCard = audioWaveCard;
        this.recycler = recycler;
        this.bottomAppBar = bottomAppBar;
        this.rootLayout = rootLayout;
        this.ivPreview = ivPreview;
        this.overlay = overlay;
        this.pager = pager;
        this.slideView = slideView;
        this.tabs = tabs;
        this.tvSound = tvSound;
    }

    /**
     * getIsRecording returns mIsPlaying, so an implementation must write that field for the getter
     * to reflect the value set here.
     */
    public abstract void setIsRecording(Boolean isRecording);

    public abstract void setListener(SlideshowPresenter listener);

    public abstract void setAdapter(BindingListAdapter<SSFrame> adapter);

    public Boolean getIsRecording() {
        return mIsPlaying;
    }

    public SlideshowPresenter getListener() {
        return mPresenter;
    }

    public BindingListAdapter<SSFrame> getAdapter() {
        return mFrames;
    }
}
