/*
 * Abstract holder for the menu screen's drawer and its navigator variable; the subclass implements
 * setNavigator, and the getter returns the protected field as stored.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of activity_menu: the drawer and the menu's buttons, which call the navigator.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    protected MenuNavigator navigator;

    /**
     * The drawer passed here is the layout's root view, bindings[0] in the subclass.
     */
    protected ActivityMenuBinding(DataBindingComponent component, View root, int localFieldCount, DrawerLayout drawerLayout) {
        super(component, root, localFieldCount);
        this.drawerLayout = drawerLayout;
    }

    public abstract void setNavigator(MenuNavigator navigator);

    public MenuNavigator getNavigator() {
        return navigator;
    }
}
