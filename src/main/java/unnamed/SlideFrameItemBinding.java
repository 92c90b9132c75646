/*
 * Data binding for a slide frame item: a root layout, a preview container, a preview view and an
 * included selection layout. The frame and presenter variables set dirty bits 1 and 2.
 * invalidateAll sets bit 4 and also invalidates the included binding. executeBindings pushes the
 * frame and its selected state into the preview and the included binding, attaches the click
 * listener on full invalidation, then runs the included binding's pending work. A click on the
 * preview passes the current frame to the presenter's selectFrame.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSlidePreView;

public class SlideFrameItemBinding extends ItemAnimateBinding implements CallbackClickListener.Listener {

    // included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    // views
    public final UiSelectedBinding selectedBinding;
    public final RelativeLayout previewContainer;
    public final SSlidePreView preview;
    // click
    public final View.OnClickListener clickListener;
    public final ConstraintLayout root;

    // bind operation
    public long dirtyFlags;

    // static init
    static {
        // The table covers 4 bound slots; the view in slot 1 includes the ui_selected layout,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"ui_selected"},
                new int[]{3},
                new int[]{R.layout.ui_selected}
        );
        sViewsWithIds = null;
    }

    // constructor
    public SlideFrameItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of construction resets them to 4.
        this.dirtyFlags = -1;

        // binds & init members
        Object[] bindings = ViewDataBinding
                .mapBindings(bindingComponent, root,
                        4, sIncludes, sViewsWithIds
                );

        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.previewContainer = ((RelativeLayout) bindings[1]);
        this.previewContainer.setTag(null);
        this.preview = ((SSlidePreView) bindings[2]);
        this.preview.setTag(null);

        this.selectedBinding = ((UiSelectedBinding) bindings[3]);
        if (selectedBinding != null)
            setContainedBinding(this.selectedBinding);

        setRootTag(root);

        this.clickListener = new CallbackClickListener(this, 1);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // local variables
        SSFrame frame = this.frame;

        boolean isSelected = false;
        // Mask 5 is the frame bit or the invalidate bit; a null frame leaves isSelected false.
        if (((dirtyFlags & 5) != 0) && frame != null)
            isSelected = frame.isSelected();

        // setters
        if ((dirtyFlags & 5) != 0) {
            // A presenter change alone (bit 2) reaches none of these setters, because the
            // presenter is only read at click time.
            selectedBinding.setIsSelected(isSelected);
            this.preview.setFrame(frame);
        }

        // events & callbacks
        if ((dirtyFlags & 4) != 0)
            BindingAdapters.setOnClick(this.preview, this.clickListener);

        // Runs the included binding after this one's setters, so the selected state just pushed
        // takes effect in the same pass.
        executeBindingsOn(selectedBinding);
    }

    @Override
    public boolean setVariable(int propertyId, Object value) {
        boolean propertyChecked = true;

        // Ids 11 and 12 map to frame and presenter; any other id returns false.
        if (11 == propertyId) {
            this.frame = (SSFrame) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else if (12 == propertyId) {
            this.presenter = (FrameClickHandler) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2l;
            }
            this.notifyPropertyChanged(12);
            super.requestRebind();
        } else
            propertyChecked = false;

        return propertyChecked;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SSFrame frame = this.frame;
        FrameClickHandler presenter = this.presenter;

        // A click before a presenter is set does nothing.
        if ((presenter != null)) {
            presenter.selectFrame(frame);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }

        // Pending work in the included binding also counts as pending for this one.
        if (selectedBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the included layout as well keeps a full rebind complete for both bindings.
        selectedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        selectedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
