/*
 * Data binding for a dialog card holding two buttons and a slider, which routes both button clicks
 * to a ControlsViewModel. A dirty-flag word tracks pending work: setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reattaches the click listeners only when 0x2 is set.
 * Clicks arrive through CallbackClickListener with ids 1 and 2, and onClick sends them to the view
 * model's first- or second-button handler. They are ignored while no view model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSSlider;

public class DialogEditTimeBindingImpl extends EditTimeBinding implements CallbackClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the slider's view id to slot 3 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.sb_time, 3);
    }

    public final CardView mboundView0;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so a binding is pending before anything runs. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public DialogEditTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogEditTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as secondButton, slot 1 as firstButton and slot 3 as the slider, matching
        // how the lines below and executeBindings use them.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1], (SSSlider) bindings[3]);

        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback1 = new CallbackClickListener(this, 1);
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
            // Replaces all pending bits with 0x2 alone, the bit that reattaches the click
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the view model unchanged.
        if (12 == variableId) {
            setViewModel((ControlsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ControlsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        // A view-model change alone (0x1) needs no work here, because onClick reads mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setOnClick(this.secondButton, mCallback2);
            BindingAdapters.setOnClick(this.firstButton, mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
        case 1: {
            ControlsViewModel viewModel = this.mViewModel;

            boolean hasViewModel = (viewModel != null) ? true : false;
            if (hasViewModel) {
                viewModel.onFirstButtonClick();
            }
            break;
        }
        case 2: {
            ControlsViewModel viewModel = this.mViewModel;

            boolean hasViewModel = (viewModel != null) ? true : false;
            if (hasViewModel) {
                viewModel.onSecondButtonClick();
            }
            break;
        }
        }
    }
}
