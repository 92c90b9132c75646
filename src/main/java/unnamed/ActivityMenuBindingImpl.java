/*
 * Binds the menu screen: three buttons get click listeners on the first pass, with source ids 1, 2
 * and 3, and onClick turns each id into a call on the current navigator. Setting the navigator
 * only stores it and schedules a pass which, with bit 1 alone, installs nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralsania.slideshow.best.BR;

public class ActivityMenuBindingImpl extends ActivityMenuBinding implements CallbackClickListener.Listener {
    private final View drawerButton;
    private final View createButton;
    private final View galleryButton;
    /** Dirty bits: 1 navigator, 2 initial pass. */
    private long mDirtyFlags = -1;

    public ActivityMenuBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the DrawerLayout root at 0 and the three buttons at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivityMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (DrawerLayout) bindings[0]);
        drawerLayout.setTag(null);
        drawerButton = (View) bindings[1];
        drawerButton.setTag(null);
        createButton = (View) bindings[2];
        createButton.setTag(null);
        galleryButton = (View) bindings[3];
        galleryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is what makes executeBindings install the click listeners.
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
        if (BR.navigator == variableId) {
            setNavigator((MenuNavigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNavigator(MenuNavigator navigator) {
        this.navigator = navigator;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigator);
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
        // The listeners read the navigator when clicked, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(drawerButton, new CallbackClickListener(this, 1));
            BindingAdapters.setOnClick(createButton, new CallbackClickListener(this, 2));
            BindingAdapters.setOnClick(galleryButton, new CallbackClickListener(this, 3));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read into a local once, so the null check and the call use the same
        // navigator.
        MenuNavigator navigator = this.navigator;
        // A click before any navigator is set, or after it is set to null, is ignored.
        if (navigator == null) {
            return;
        }
        // Id 1 is the drawer button, 2 the create button and 3 the gallery button, as assigned in
        // executeBindings; any other id does nothing.
        if (sourceId == 1) {
            navigator.openDrawer();
        } else if (sourceId == 2) {
            navigator.openMainActivity();
        } else if (sourceId == 3) {
            navigator.showAdThenGallery();
        }
    }
}
