package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of actionbar_view, the screens' toolbar: a left icon, the title, an optional secondary
 * icon and a right icon. Its listener is the screen, as a ToolbarListener or a ToolbarActions.
 */
public abstract class ActionbarViewBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView titleView;
    public final ImageView secondaryIcon;
    public final ImageView rightIcon;
    /**
     * Typed Object so one toolbar serves screens passing a ToolbarListener or a ToolbarActions;
     * any other value, null included, binds a null title and hidden icons.
     */
    protected Object listener;

    protected ActionbarViewBinding(DataBindingComponent component, View root, int localFieldCount, ImageView leftIcon,
                                   TextView titleView, ImageView secondaryIcon, ImageView rightIcon) {
        super(component, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.titleView = titleView;
        this.secondaryIcon = secondaryIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Marks the listener dirty and schedules a rebind; the new listener is read on the next
     * executeBindings.
     */
    public abstract void setListener(Object listener);

    public Object getListener() {
        return listener;
    }
}
