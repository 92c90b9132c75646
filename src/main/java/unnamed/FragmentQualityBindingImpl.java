/*
 * Binds the quality picker: three text rows show the entries of QUALITIES in order, and a tap on a
 * row hands that row's entry to the listener. The text and the click listeners are set only on the
 * initial pass. The listener is read at tap time, so setting it needs no further binding work.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.recorder.utils.Const;
import com.ralsania.slideshow.best.BR;

public class FragmentQualityBindingImpl extends FragmentQualityBinding implements CallbackClickListener.Listener {
    /** The rows, in the order of QUALITIES. */
    private final TextView[] rows = new TextView[3];
    private static final String[] QUALITIES = {Const.Q_360, Const.Q_480, Const.Q_720};
    /** Dirty bits: 1 listener, 2 initial pass. */
    private long mDirtyFlags = -1;

    public FragmentQualityBindingImpl(DataBindingComponent component, View root) {
        // Four views are mapped: the root at index 0 and the rows at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private FragmentQualityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < rows.length; i++) {
            // Row i takes bindings[i + 1], so rows keeps the order of QUALITIES.
            rows[i] = (TextView) bindings[i + 1];
            rows[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.listener == variableId) {
            setListener((MenuDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(MenuDialogFragment listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].setText(QUALITIES[i]);
                // Source id i + 1 marks row i; onClick subtracts one to get back to QUALITIES, so
                // the row with id 1 picks the first entry.
                BindingAdapters.setOnClick(rows[i], new CallbackClickListener(this, i + 1));
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A tap before any listener is set does nothing.
        if (listener != null) {
            listener.onQualitySelected(QUALITIES[sourceId - 1]);
        }
    }
}
