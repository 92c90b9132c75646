package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SStyle;

public class StyleImageBinding extends StyleImageBindingBase implements ClickHandlerFactory.ClickHandler {

    public final FrameLayout frame;
    public final SSImageView imageView;
    public final SSImageView secondaryImageView;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 style, 2 position, 4 selection listener, 8 initial pass. Bits 16 and 32 are
     * set only inside d().
     */
    public long dirtyFlags = -1;

    public StyleImageBinding(final BindingComponent bindingComponent, final View root) {
        final Object[] bindings = ViewDataBinding.l(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, 0);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.imageView = (SSImageView) bindings[1];
        this.imageView.setTag(null);
        this.secondaryImageView = (SSImageView) bindings[2];
        this.secondaryImageView.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        this.clickListener = new ClickHandlerFactory(this, 1);
        i();
    }

    @Override
    public boolean t(int variableId, Object newVariableValue) {
        // Variable ids: 11 style, 14 position, 12 selection listener; any other id returns false.
        // Position and listener changes cause no view update in d(), because handleClick reads
        // them at click time.
        if (11 == variableId) {
            this.style = (SStyle) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.b(11);
            super.p();
        } else if (14 == variableId) {
            this.position = (Integer) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.b(14);
            super.p();
        } else if (12 == variableId) {
            this.selectionListener = (StyleSelectionListener) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.b(12);
            super.p();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void handleClick(final int type, final View view) {
        // Fields are read at click time, so the latest style and position are reported. With no
        // listener the click is ignored.
        final SStyle currentStyle = this.style;
        final Integer currentPosition = this.position;
        final StyleSelectionListener selectionListener = this.selectionListener;
        final boolean listenerIsDefined = (selectionListener != null);
        if (listenerIsDefined) {
            selectionListener.onStyleSelected(currentStyle, currentPosition);
        }
    }

    @Override
    public void d() {
        String stylePath;
        long dirtyFlagsValue;
        boolean styleIsNull;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SStyle currentStyle = this.style;
        int visibilityIntValue;
        // Mask 9 is the style bit plus the initial bit. For example, flags 2 (a position change
        // only) skip the image update entirely.
        if ((dirtyFlagsValue & 9) == 0) {
            stylePath = null;
            visibilityIntValue = 0;
        } else {
            styleIsNull = (currentStyle == null);
            stylePath = null;
            if ((dirtyFlagsValue & 9) != 0) {
                if (styleIsNull) {
                    dirtyFlagsValue |= 32;
                } else {
                    dirtyFlagsValue |= 16;
                }
            }
            if ((dirtyFlagsValue & 9) != 0) {
                if (styleIsNull) {
                    // 8 is View.GONE and 0 is View.VISIBLE. With no style the primary image is
                    // hidden and the secondary image gets a null path.
                    visibilityIntValue = 8;
                } else {
                    visibilityIntValue = 0;
                }
            } else{
                visibilityIntValue = 0;
            }
            if (!styleIsNull) {
                stylePath = currentStyle.getPath();
            }
        }
        // The click listener is attached once, on the initial pass.
        if ((8 & dirtyFlagsValue) != 0) {
            BindingAdapters.setClickListener(this.frame, clickListener);
        }
        if ((dirtyFlagsValue & 9) != 0) {
            this.imageView.setVisibility(visibilityIntValue);
            BindingAdapters.setImagePath(secondaryImageView, stylePath);
        }
    }

    @Override
    public boolean g() {

        boolean hasPendings = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                hasPendings = true;
            }
        }
        return hasPendings;
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
