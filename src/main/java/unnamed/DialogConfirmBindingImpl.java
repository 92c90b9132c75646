/*
 * Data binding for a confirm dialog card with a title, a message and two buttons. Each setter
 * stores its value, sets a dirty bit, notifies the property id and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and updates only the views whose
 * masks match. Button taps reach onClick through the two CallbackClickListener instances, and
 * onClick reads the result handler at tap time.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsania.slideshow.views.SSTextView;

public class DialogConfirmBindingImpl extends DialogConfirmBinding implements CallbackClickListener.Listener {
    public final CardView cardView;
    /**
     * Dirty bits: 1 title, 2 handler, 4 message, 8 initial pass. The starting value -1 is
     * replaced by 8 when invalidateAll() runs at the end of the constructor.
     */
    public long dirtyFlags = -1;
    public final SSTextView titleView;
    public final SSTextView messageView;
    public final View.OnClickListener negativeClickListener;
    public final View.OnClickListener positiveClickListener;

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for 5 views: index 0 is the card, 1 the title and 2 the message,
        // while indexes 3 and 4 are the buttons passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[3]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (SSTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (SSTextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(view);
        // Id 1 goes on the negative button and cancels. Id 2 goes on the positive button and
        // reports a result (see executeBindings() and onClick).
        this.negativeClickListener = new CallbackClickListener(this, 1);
        this.positiveClickListener = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    /**
     * With no handler set, a tap does nothing. Source id 1 calls onCancel, id 2 calls onResult,
     * and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasHandler = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ConfirmResultCallback handler = this.listener;
                if (handler != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    handler.onResult();
                }
            }
        } else {
            ConfirmResultCallback handler = this.listener;
            if (handler != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                handler.onCancel();
            }
        }
    }

    @Override
    public void executeBindings() {
        String currentTitle;
        String currentMessage;
        long flags;
        // Copying and clearing happen in one locked step, so a setter running mid-bind sets fresh
        // bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        currentTitle = this.title;
        currentMessage = this.message;
        // Mask 9 is title bit 1 plus initial bit 8, so the first pass sets the text even if the
        // title was never set. Likewise, 12 is message bit 4 plus 8.
        long titleFlags = flags & 9;
        long messageFlags = 12 & flags;
        // Click listeners are attached only on the initial pass. They read the handler at tap
        // time, so a later handler change needs no view update.
        if ((flags & 8) != 0) {
            BindingAdapters.setOnClick(this.positiveButton, this.positiveClickListener);
            BindingAdapters.setOnClick(this.negativeButton, this.negativeClickListener);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, currentTitle);
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.messageView, currentMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with the initial bit 8. Both text masks include 8, so the next
     * pass rewrites the title, the message and the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids: 19 title, 12 listener, 13 message. Any other id returns false.
        if (19 == variableId) {
            setTitle((String) value);
        } else if (12 == variableId) {
            setListener((ConfirmResultCallback) value);
        } else if (13 != variableId) {
            return false;
        } else {
            setMessage((String) value);
        }
        return true;
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests, so a new handler changes no view;
     * onClick picks it up at the next tap.
     */
    @Override
    public void setListener(ConfirmResultCallback handler) {
        this.listener = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Sets bit 4, so the next pass sees flags & 12 as nonzero and rewrites the message. If a title
     * change is also pending, both update in one pass.
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * For example, flags 1 gives 1 & 9 = 1 and 1 & 12 = 0, so only the title text is set on the
     * next pass.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
