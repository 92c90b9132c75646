package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.common.views.AdsAdaptiveView;
import com.ralsania.slideshow.models.BaseMedia;

/**
 * Binding of activity_pick_media, the image and sound pickers: the toolbar (its listener is the
 * screen), the media list and the banner.
 */
public abstract class ActivityPickMediaBinding extends ViewDataBinding {
    public final ActionbarViewBinding toolbar;
    public final RecyclerView lvMedia;
    public final AdsAdaptiveView adsView;
    protected MediaPickActivity<?> activity;
    protected FrameListAdapter<BaseMedia> adapter;

    protected ActivityPickMediaBinding(DataBindingComponent component, View root, int localFieldCount,
                                       ActionbarViewBinding toolbar, RecyclerView lvMedia, AdsAdaptiveView adsView) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.lvMedia = lvMedia;
        this.adsView = adsView;
    }

    /**
     * Implementations also hand the activity to the included toolbar as its listener.
     */
    public abstract void setActivity(MediaPickActivity<?> activity);

    public abstract void setAdapter(FrameListAdapter<BaseMedia> adapter);

    public FrameListAdapter<BaseMedia> getAdapter() {
        return adapter;
    }

    /** The activity, under the name ImageActivity gives it. */
    public MediaPickActivity<?> getListener() {
        return activity;
    }

    /**
     * Writes the same field as setActivity, so both names mark the same dirty bit and rebind the
     * toolbar.
     */
    public void setListener(MediaPickActivity<?> listener) {
        setActivity(listener);
    }
}
