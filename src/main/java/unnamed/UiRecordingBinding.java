/*
 * Base of the recording dialog's binding. It holds the result event, progress, icon colour, title
 * and message, and exposes getters. The setters are abstract: the subclass stores each value and
 * schedules a rebind. inflate builds the binding from ui_recording with no parent and without
 * attaching it, so the caller has to place the root view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.slideshow.best.R;

/** Binding of ui_recording, the recording dialog: progress, then the result. */
public abstract class UiRecordingBinding extends ViewDataBinding {
    /**
     * This is LiveData, so a value posted to it can update the dialog without a setter call.
     */
    protected EventLiveData<Integer> mResultEvent;
    protected int mProgress;
    protected int mIconColor;
    protected String mTitle;
    protected String mMessage;

    protected UiRecordingBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static UiRecordingBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attach mean the root view comes back detached, with no
        // parent layout params.
        return inflateInternal(inflater, R.layout.ui_recording, null, false, null);
    }

    public EventLiveData<Integer> getResultEvent() {
        return mResultEvent;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getIconColor() {
        return mIconColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public abstract void setResultEvent(EventLiveData<Integer> resultEvent);

    public abstract void setProgress(int progress);

    public abstract void setIconColor(int iconColor);

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);
}
