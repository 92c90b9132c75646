/*
 * Draws the recording dialog from one dirty flag rather than a set of bits. Every setter, and
 * every change in the observed result event, marks the whole binding dirty. Each pass then
 * rewrites all four views. The pass reads the event's current value and picks one of two modes:
 * the gauge with the fixed "recording" title, or the icon with the stored title and message.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.record.PointerSpeedometerView;

/**
 * While resultEvent is 0 (or unset) the gauge shows the progress under the "recording" title;
 * a result (1 success, 2 failure) shows the tinted icon, the title and the message.
 */
public class UiRecordingBindingImpl extends UiRecordingBinding {
    private final PointerSpeedometerView gauge;
    private final ImageView icon;
    private final TextView tvTitle;
    private final TextView tvMessage;
    /**
     * One flag covers every variable, so every pass rewrites every view, whatever changed.
     */
    private boolean dirty = true;

    public UiRecordingBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root and the four views, with no included layouts.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private UiRecordingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field slot, reserved for observing the result event.
        super(component, root, 1);
        ((View) bindings[0]).setTag(null);
        gauge = (PointerSpeedometerView) bindings[1];
        gauge.setTag(null);
        icon = (ImageView) bindings[2];
        icon.setTag(null);
        tvTitle = (TextView) bindings[3];
        tvTitle.setTag(null);
        tvMessage = (TextView) bindings[4];
        tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.resultEvent == variableId) {
            setResultEvent((EventLiveData<Integer>) variable);
        } else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.iconColor == variableId) {
            setIconColor((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setResultEvent(EventLiveData<Integer> resultEvent) {
        // Watches the new LiveData in slot 0 and drops the old one, so later values arrive through
        // onFieldChange.
        updateLiveDataRegistration(0, resultEvent);
        mResultEvent = resultEvent;
        invalidateAll();
    }

    @Override
    public void setProgress(int progress) {
        mProgress = progress;
        invalidateAll();
    }

    @Override
    public void setIconColor(int iconColor) {
        mIconColor = iconColor;
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        invalidateAll();
    }

    @Override
    public void setMessage(String message) {
        mMessage = message;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field. Returning true asks the framework to rebind, which
        // applies the new event value.
        if (localFieldId != 0) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are read, so a change that arrives during the pass marks
            // the binding dirty again.
            dirty = false;
        }
        Integer state = mResultEvent != null ? mResultEvent.getValue() : null;
        // For example, a value of 1 gives done = true: the gauge is hidden, the icon shows, and
        // the title and message come from the fields. A null or 0 value keeps the gauge, shows the
        // "recording" string and empties the message.
        boolean done = state != null && state != 0;
        gauge.setVisibility(done ? View.GONE : View.VISIBLE);
        // Progress is set even when the gauge is hidden, so it is up to date if the gauge shows
        // again.
        gauge.setProgress(mProgress);
        gauge.invalidate();
        icon.setVisibility(done ? View.VISIBLE : View.GONE);
        // The tint is applied whether or not the icon is visible.
        icon.setColorFilter(mIconColor);
        tvTitle.setText(done ? mTitle : getRoot().getContext().getString(R.string.recording));
        tvMessage.setText(done ? mMessage : null);
    }
}
