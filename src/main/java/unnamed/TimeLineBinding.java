/*
 * Binds the timeline screen. A RecyclerView receives the frame list adapter, and clicks on two
 * image views go to a SlideViewBase presenter. setPresenter sets dirty bit 0x1, setFrames sets 0x2
 * and invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, sets the
 * adapter when the frames changed or on full invalidation, and attaches the click listeners only
 * on full invalidation. onClick sends source id 1 to the first-image handler and 2 to the second,
 * and skips both while no presenter is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSTimeLineView;

public class TimeLineBinding extends FragmentTimeLineBinding implements CallbackClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 4);
        // The bottom layout and the timeline view are found by id and placed in slots 4 and 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.time_line_view, 5);
    }

    public final RelativeLayout mboundView0;

    public final RecyclerView mboundView1;

    public final View.OnClickListener mCallback8;

    public final View.OnClickListener mCallback7;

    /**
     * Starts with every bit set, so bindings are pending at first. The constructor's invalidateAll
     * then sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public TimeLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the bottom layout (slot 4), the two images (slots 2 and 3) and
        // the timeline view (slot 5). The root and the list, slots 0 and 1, stay in this class.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (SSImageView) bindings[2],
                (SSImageView) bindings[3], (SSTimeLineView) bindings[5]);

        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new CallbackClickListener(this, 2);
        mCallback7 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves presenter and frames untouched.
        if (12 == variableId) {
            setPresenter((SlideViewBase) variable);
        } else if (1 == variableId) {
            setFrames((FrameListAdapter<SSImageFrame>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(SlideViewBase presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFrames(FrameListAdapter<SSImageFrame> frames) {
        this.mFrames = frames;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrameListAdapter<SSImageFrame> frames = this.mFrames;


        // Mask 0x6 matches a frames change (0x2) or a full invalidation (0x4). A presenter-only
        // change (0x1) leaves the adapter alone, since the presenter is only read on click. A null
        // adapter is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setAdapter(frames);
        }
        // Only a full invalidation reattaches the listeners, because they read the presenter at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClick(this.firstImage, mCallback7);
            BindingAdapters.setOnClick(this.secondImage, mCallback8);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
        case 1: {
            SlideViewBase presenter = this.mPresenter;

            boolean hasPresenter = (presenter != null) ? true : false;
            if (hasPresenter) {
                presenter.onFirstImageClick();
            }
            break;
        }
        case 2: {
            SlideViewBase presenter = this.mPresenter;

            boolean hasPresenter = (presenter != null) ? true : false;
            if (hasPresenter) {
                presenter.onSecondImageClick();
            }
            break;
        }
        }
    }
}
