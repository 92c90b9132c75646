/*
 * Abstract binding for the confirm dialog: it exposes both buttons as fields and holds the title,
 * message and result callback that the layout reads. Setters are abstract and left to the
 * implementing class, while the getters return the protected fields it fills.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_confirm: a title, a message, and the two buttons that answer it.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    /**
     * Public so callers can relabel a button, as UpdateDialog does with positiveButton.
     */
    public final Button positiveButton;
    public final Button negativeButton;
    protected String title;
    protected String message;
    protected ConfirmResultCallback listener;

    protected DialogConfirmBinding(DataBindingComponent component, View root, int localFieldCount,
                                   Button positiveButton, Button negativeButton) {
        super(component, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setListener(ConfirmResultCallback listener);

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public ConfirmResultCallback getListener() {
        return listener;
    }
}
