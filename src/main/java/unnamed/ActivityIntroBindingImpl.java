/*
 * Data-binding glue for an intro screen. It maps the laid-out views into fields and turns the
 * showPrevious and showNext Boolean variables into the back image's visibility and the next
 * image's drawable. It also routes clicks on the next image, back image and title to an
 * IntroNavigator listener. Setters mark bits in dirtyFlags and request a rebind. executeBindings
 * later takes those bits and clears them under the lock, then updates only the views whose inputs
 * changed. Clicks pass through CallbackClickListener instances, which call back into onClick with
 * a numeric source id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralsania.common.views.SSImageView;
import com.ralsania.slideshow.best.BR;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSTextView;
import com.rd.PageIndicatorView;

public class ActivityIntroBindingImpl extends ActivityIntroBinding implements CallbackClickListener.Listener {
    /**
     * Puts the pager and page indicator ids at slots 4 and 5 of the array that mapBindings fills;
     * the private constructor reads slots 0 to 3 as the root, next image, back image and title.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final SSImageView backImage;
    public final SSTextView titleView;
    public final RelativeLayout rootLayout;
    public final SSImageView nextImage;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onTitleClick;
    public final View.OnClickListener onNextClick;
    /**
     * Pending-change bits: 0x1 showPrevious, 0x2 showNext, 0x4 listener, 0x8 full rebind. It
     * starts as -1 (all bits), but the constructor's invalidateAll replaces that with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.pager, 4);
        VIEW_ID_MAP.put(R.id.pageIndicatorView, 5);
    }

    public ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 6 slots with no included layouts, using VIEW_ID_MAP for the two
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageIndicatorView) bindings[5], (ViewPager) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tags on these views are cleared once each view is captured, so the tags no
        // longer carry markers.
        this.rootLayout.setTag(null);
        this.nextImage = (SSImageView) bindings[1];
        this.nextImage.setTag(null);
        this.backImage = (SSImageView) bindings[2];
        this.backImage.setTag(null);
        this.titleView = (SSTextView) bindings[3];
        this.titleView.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // listeners
        this.onBackClick = new CallbackClickListener(this, 2);
        this.onTitleClick = new CallbackClickListener(this, 3);
        this.onNextClick = new CallbackClickListener(this, 1);
        // Must run after the listeners are created, because the first executeBindings pass (bit
        // 0x8) attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and resets them inside the lock, so a setter running at the same
            // time either lands in this pass or leaves its bit set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hasPrevious = this.showPrevious;
        int backImageVisibility = 0;
        java.lang.Boolean hasNext = this.showNext;
        Drawable nextImageDrawable = null;

        boolean previousShown = false;
        boolean nextShown = false;

        // 0x9 covers showPrevious (0x1) and a full rebind (0x8). For example, right after
        // construction only 0x8 is set, so this block and the 0xa block both run with null
        // variables; safeUnbox turns null into false, leaving the back image VISIBLE and the next
        // image on ic_next.
        if ((dirtyFlags & 0x9L) != 0) {
            previousShown = ViewDataBinding.safeUnbox(hasPrevious);
            if ((dirtyFlags & 0x9L) != 0) {
                if (previousShown) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A true showPrevious gives GONE; false or null gives VISIBLE.
            backImageVisibility = (previousShown) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            nextShown = ViewDataBinding.safeUnbox(hasNext);
            if ((dirtyFlags & 0xaL) != 0) {
                if (nextShown) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A true showNext selects ic_submit; false or null selects ic_next. The drawable is
            // resolved through AppCompatResources using the next image's context.
            nextImageDrawable = AppCompatResources.getDrawable(nextImage.getContext(), (nextShown) ? (R.drawable.ic_submit) : (R.drawable.ic_next));
        }
        // Click listeners are attached only on a full rebind. Setting the listener variable (0x4)
        // causes no view work, because onClick reads this.listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.nextImage, this.onNextClick);
            BindingAdapters.setOnClick(this.backImage, this.onBackClick);
            BindingAdapters.setOnClick(this.titleView, this.onTitleClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.nextImage.setImageDrawable(nextImageDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backImage.setVisibility(backImageVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unrecognised id returns false and stores nothing. The listener is matched by id 12,
        // the same number setListener passes to notifyPropertyChanged.
        if (BR.showPrevious == variableId) {
            setShowPrevious((java.lang.Boolean) variable);
        } else if (BR.showNext == variableId) {
            setShowNext((java.lang.Boolean) variable);
        } else if (12 == variableId) {
            setListener((IntroNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPrevious(Boolean showPrevious) {
        // The value is stored before its bit is set and the rebind is requested, so the pass that
        // follows reads the new value.
        this.showPrevious = showPrevious;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPrevious);
        super.requestRebind();
    }

    @Override
    public void setShowNext(Boolean showNext) {
        this.showNext = showNext;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showNext);
        super.requestRebind();
    }

    @Override
    public void setListener(IntroNavigator listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each branch reads listener at click time and does nothing when it is null; an unknown
        // source id matches no case and does nothing.
        switch (sourceId) {
            case 1: {

                IntroNavigator callbacks = this.listener;
                boolean hasCallbacks = false;
                hasCallbacks = (callbacks) != (null);
                if (hasCallbacks) {
                    callbacks.goNext();
                }
                break;
            }
            case 2: {

                IntroNavigator callbacks = this.listener;
                boolean hasCallbacks = false;
                hasCallbacks = (callbacks) != (null);
                if (hasCallbacks) {
                    callbacks.goPrevious();
                }
                break;
            }
            case 3: {

                IntroNavigator callbacks = this.listener;
                boolean hasCallbacks = false;
                hasCallbacks = (callbacks) != (null);
                if (hasCallbacks) {
                    callbacks.completeIntro();
                }
                break;
            }
        }
    }
}
