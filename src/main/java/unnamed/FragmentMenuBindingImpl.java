/*
 * Binds the drawer menu. The quality text follows the view model's quality live data, and taps on
 * the three rows go to the view model's navigator. Setters and live-data changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views they cover. Click listeners are attached once, on the initial
 * pass, and read the view model when tapped.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsania.slideshow.best.BR;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements CallbackClickListener.Listener {
    private final View introRow;
    private final View youtubeRow;
    private final View qualityRow;
    /** Dirty bits: 1 viewModel.quality, 2 viewModel, 4 initial pass. */
    private long mDirtyFlags = -1;

    public FragmentMenuBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects five views: index 0 is the root, 1 to 3 are the intro, youtubeRow
        // and quality rows, and 4 is the quality text.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FragmentMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field slot is reserved, for the quality live data observed in executeBindings.
        super(component, root, 1, (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        introRow = (View) bindings[1];
        introRow.setTag(null);
        youtubeRow = (View) bindings[2];
        youtubeRow.setTag(null);
        qualityRow = (View) bindings[3];
        qualityRow.setTag(null);
        qualityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /** The quality live data changed: rebind its text. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, filled by updateLiveDataRegistration(0, ...); any
        // change to it sets bit 1 so the next pass rereads the text.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a new quality value, a new view model or the first
        // pass all reread the text.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> quality = viewModel != null ? viewModel.getQuality() : null;
            // Moves the observation in slot 0 to the current view model's live data, or drops it
            // when the view model is null; in that case the text is set to null.
            updateLiveDataRegistration(0, quality);
            TextViewBindingAdapter.setText(qualityView, quality != null ? quality.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(introRow, new CallbackClickListener(this, 1));
            BindingAdapters.setOnClick(youtubeRow, new CallbackClickListener(this, 2));
            BindingAdapters.setOnClick(qualityRow, new CallbackClickListener(this, 3));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The navigator is looked up at tap time, so a view model set after the first pass needs
        // no new listeners; with no view model or no navigator the tap is ignored.
        MenuFragmentListener navigator = viewModel != null ? viewModel.getNavigator() : null;
        if (navigator == null) {
            return;
        }
        if (sourceId == 1) {
            navigator.openIntro();
        } else if (sourceId == 2) {
            navigator.openYoutubeChannel();
        } else if (sourceId == 3) {
            navigator.showDialogDelayed();
        }
    }
}
