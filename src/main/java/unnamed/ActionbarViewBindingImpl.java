/*
 * Binds the toolbar layout to a listener object. Each pass reads the title and the left and right
 * icon resources from a ToolbarListener or a ToolbarActions, hides any icon whose resource is 0,
 * and shows the secondary icon only when a secondary action exists. Click listeners are installed
 * once, with source ids 1, 2 and 3, and route to onClick, which looks the action up again on each
 * click. The screen bindings push their variable in through setListener and then run this
 * binding's pending pass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralsania.slideshow.best.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionbarViewBindingImpl extends ActionbarViewBinding implements CallbackClickListener.Listener {
    /** Dirty bits: 1 listener, 2 initial pass. */
    private long mDirtyFlags = -1;

    public ActionbarViewBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root at index 0 and the four views at 1 to 4, matching the casts in the
        // private constructor.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ActionbarViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        leftIcon.setTag(null);
        titleView.setTag(null);
        secondaryIcon.setTag(null);
        rightIcon.setTag(null);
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
            setListener(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(Object listener) {
        // Any object is accepted; one that is neither listener type leaves the title null and both
        // side icons hidden on the next pass.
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
        // Only invalidateAll sets 0x2, so a plain listener change rebinds the title and icons
        // without building new click listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(leftIcon, new CallbackClickListener(this, 1));
            BindingAdapters.setOnClick(secondaryIcon, new CallbackClickListener(this, 2));
            BindingAdapters.setOnClick(rightIcon, new CallbackClickListener(this, 3));
        }
        // Recomputed from the current listener on every pass whichever bit is dirty, so bit 1 only
        // serves to trigger the pass.
        String title = null;
        int leftIconRes = 0;
        int rightIconRes = 0;
        if (listener instanceof ToolbarListener) {
            ToolbarListener toolbar = (ToolbarListener) listener;
            title = toolbar.getToolbarTitle();
            leftIconRes = toolbar.getLeftIconRes();
            rightIconRes = toolbar.getRightIconRes();
        } else if (listener instanceof ToolbarActions) {
            ToolbarActions toolbar = (ToolbarActions) listener;
            title = toolbar.getToolbarTitle();
            leftIconRes = toolbar.getLeftIconRes();
            rightIconRes = toolbar.getRightIconRes();
        }
        titleView.setText(title);
        setIcon(leftIcon, leftIconRes);
        setIcon(rightIcon, rightIconRes);
        secondaryIcon.setVisibility(action(2) != null ? View.VISIBLE : View.GONE);
    }

    private static void setIcon(ImageView view, int res) {
        // A resource of 0 hides the view and skips setImageResource, so the old image stays in the
        // hidden view.
        view.setVisibility(res != 0 ? View.VISIBLE : View.GONE);
        if (res != 0) {
            view.setImageResource(res);
        }
    }

    /** The action of the left (1), secondary (2) or right (3) icon, or null. */
    private Function0<Unit> action(int sourceId) {
        if (listener instanceof ToolbarListener) {
            ToolbarListener toolbar = (ToolbarListener) listener;
            // Any id other than 1 or 2 is treated as the right icon.
            return sourceId == 1 ? toolbar.getBackAction()
                    : sourceId == 2 ? toolbar.getSecondaryAction() : toolbar.getRightAction();
        }
        if (listener instanceof ToolbarActions) {
            ToolbarActions toolbar = (ToolbarActions) listener;
            return sourceId == 1 ? toolbar.getBackAction()
                    : sourceId == 2 ? toolbar.getSecondaryAction() : toolbar.getCloseAction();
        }
        return null;
    }

    /** Runs the icon's action; the left icon without one goes back. */
    @Override
    public final void onClick(int sourceId, View view) {
        Function0<Unit> action = action(sourceId);
        if (action != null) {
            action.invoke();
            return;
        }
        Context context = view.getContext();
        // Only the left icon falls back: it unwraps ContextWrapper layers until it reaches an
        // Activity and calls onBackPressed; ids 2 and 3, or a context that is not a wrapper, do
        // nothing.
        while (sourceId == 1 && context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }
}
