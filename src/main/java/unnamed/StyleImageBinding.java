/*
 * Data binding for a style tile: a clickable frame with a primary and a secondary image.
 * setVariable stores the style, position or selection listener, sets a dirty bit and requests a
 * rebind. executeBindings clears the bits and updates the images only when the style bit or the
 * initial bit is set. A tap passes the current style and position to the selection listener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsania.common.views.SSImageView;
import com.ralsania.recorder.models.SStyle;

public class StyleImageBinding extends StyleImageBindingBase implements CallbackClickListener.Listener {

    public final FrameLayout frame;
    public final SSImageView imageView;
    public final SSImageView secondaryImageView;
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 style, 2 position, 4 selection listener, 8 initial pass. Bits 16 and 32 are
     * set only inside executeBindings().
     */
    public long dirtyFlags = -1;

    public StyleImageBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings is asked for 3 views: the frame at index 0, then the primary image and the
        // secondary image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StyleImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.imageView = (SSImageView) bindings[1];
        this.imageView.setTag(null);
        this.secondaryImageView = (SSImageView) bindings[2];
        this.secondaryImageView.setTag(null);
        setRootTag(root);
        this.clickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object newVariableValue) {
        // Variable ids: 11 style, 14 position, 12 selection listener; any other id returns false.
        // Position and listener changes cause no view update in executeBindings(), because onClick reads
        // them at click time.
        if (11 == variableId) {
            this.style = (SStyle) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else if (14 == variableId) {
            this.position = (Integer) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
        } else if (12 == variableId) {
            this.selectionListener = (EffectSelectionListener) newVariableValue;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Values are read at tap time, so a tap sees the latest style and position without a
        // rebind. A null style or position is passed through as is, and with no listener the tap
        // does nothing.
        final SStyle currentStyle = this.style;
        final Integer currentPosition = this.position;
        final EffectSelectionListener selectionListener = this.selectionListener;
        final boolean listenerIsDefined = (selectionListener != null);
        if (listenerIsDefined) {
            selectionListener.applyEffect(currentStyle, currentPosition);
        }
    }

    @Override
    public void executeBindings() {
        String stylePath;
        long dirtyFlagsValue;
        boolean styleIsNull;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SStyle currentStyle = this.style;
        int imageVisibility;
        // Mask 9 is the style bit plus the initial bit. If neither is set, the locals keep
        // defaults that are not applied, because the final block tests the same mask.
        if ((dirtyFlagsValue & 9) == 0) {
            stylePath = null;
            imageVisibility = 0;
        } else {
            // For example, flags 1 with a non-null style gives 1 & 9 = 1, adds bit 16 to the local
            // copy, makes the primary image VISIBLE and later loads the style's path into the
            // secondary image.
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
                    // With no style the primary image is hidden and the secondary image gets a
                    // null path.
                    imageVisibility = View.GONE;
                } else {
                    imageVisibility = View.VISIBLE;
                }
            } else{
                imageVisibility = 0;
            }
            if (!styleIsNull) {
                stylePath = currentStyle.getPath();
            }
        }
        // The frame's click listener is attached only on the initial pass. Later listener or
        // position changes need no view update, because onClick reads them at tap time.
        if ((8 & dirtyFlagsValue) != 0) {
            BindingAdapters.setOnClick(this.frame, clickListener);
        }
        // Visibility and image load are applied together under the same mask, so both views always
        // reflect the same style.
        if ((dirtyFlagsValue & 9) != 0) {
            this.imageView.setVisibility(imageVisibility);
            BindingAdapters.loadImage(secondaryImageView, stylePath);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        boolean hasPendings = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                hasPendings = true;
            }
        }
        return hasPendings;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with only the initial bit 8, which both masks in
        // executeBindings include, so the next pass reattaches the click listener and refreshes
        // both images.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
