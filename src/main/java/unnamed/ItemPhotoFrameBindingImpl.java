/*
 * Binds one photo frame item. It shows the frame's bitmap, or a placeholder when there is none,
 * and passes the frame's selected state to an included selection layout. Clicks on the image go to
 * a TimeLineContract presenter together with the item's position. setVariable marks dirty bit 0x1
 * for the item, 0x2 for the position and 0x4 for the presenter, and invalidateAll marks 0x8.
 * executeBindings refreshes the image and selection on an item change or full invalidation, and
 * attaches the click listener only on full invalidation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.slideshow.best.R;

public class ItemPhotoFrameBindingImpl extends BaseFrameItemBinding implements CallbackClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Declares the ui_selected layout as included under the root, with its binding placed in
        // slot 2 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"ui_selected"}, new int[]{2},
                new int[]{R.layout.ui_selected});
    }

    public final ConstraintLayout mboundView0;
    public final UiSelectedBinding mboundView1;
    public final SSImageView mboundView2;

    public final View.OnClickListener mCallback23;

    /**
     * Starts with every bit set, so bindings are pending before the first pass. The constructor's
     * invalidateAll resets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public ItemPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding sits in slot 2 and the image in slot 1. Besides being registered as
        // contained, the included binding is invalidated, checked and executed by the methods
        // below.
        this.mboundView1 = (UiSelectedBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (SSImageView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item still counts as pending while the included selection binding has work, even
        // when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the pending bits to 0x8 alone and invalidates the included binding too, so
            // both rebuild in the same pass.
            mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.mItem = (SSImageFrame) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (14 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            // Any id other than 11, 14 or 12 returns false without changing state.
            if (12 != variableId) {
                return false;
            }
            this.mPresenter = (TimeLineContract) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        return true;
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
        Bitmap bitmap = null;
        SSImageFrame ui = this.mItem;
        boolean uiSelected = false;
        // Mask 0x9 matches an item change (0x1) or a full invalidation (0x8). For example, a
        // position-only change (0x2) skips reading the item. A null item leaves the bitmap null
        // and the state unselected.
        if ((dirtyFlags & 0x9L) != 0 && ui != null) {

            bitmap = ui.getBitmap();
            uiSelected = ui.isSelected();
        }
        // Position and presenter changes don't rebind the listener, because onClick reads both
        // fields when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnClick(this.mboundView2, this.mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setIsSelected(uiSelected);

            ImageView image = this.mboundView2;
            // without a bitmap the frame shows a placeholder icon
            if (bitmap == null) {
                // CENTER_INSIDE centres the placeholder icon and never scales it above its own
                // size.
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image.setImageResource(R.drawable.ic_none);
            } else {
                image.setBackground(null);
                image.setImageBitmap(bitmap);
            }
        }
        // Runs the included binding's pending work after its selected state was set above, so the
        // change appears in this same pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // position
        Integer position = this.mPosition;
        // presenter
        TimeLineContract presenter = this.mPresenter;
        boolean hasPresenter = false;

        // Without a presenter the click is dropped. Otherwise the position is passed as currently
        // set.
        hasPresenter = (presenter != null) ? true : false;
        if (hasPresenter) {

            presenter.onSlideChanged(position);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same lifecycle owner to the included selection binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
