/*
 * Abstract binding for the frame screen: it exposes the bottom navigation and the FrameLayout that
 * holds the current panel. It declares no bound variables, so these two view references are all it
 * keeps.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_frame: the panel container and the bottom navigation that switches it.
 */
public abstract class FragmentFrameBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout panelFrame;

    protected FragmentFrameBinding(DataBindingComponent component, View root, int localFieldCount,
                                   BottomNavigationView bottomNavigation, FrameLayout panelFrame) {
        super(component, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.panelFrame = panelFrame;
    }
}
