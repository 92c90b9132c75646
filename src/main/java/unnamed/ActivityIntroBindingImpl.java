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
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final SSImageView backImage;
    public final SSTextView titleView;
    public final RelativeLayout rootLayout;
    public final SSImageView nextImage;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onTitleClick;
    public final View.OnClickListener onNextClick;
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.pager, 4);
        VIEW_ID_MAP.put(R.id.pageIndicatorView, 5);
    }

    public ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageIndicatorView) bindings[5], (ViewPager) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextImage = (SSImageView) bindings[1];
        this.nextImage.setTag(null);
        this.backImage = (SSImageView) bindings[2];
        this.backImage.setTag(null);
        this.titleView = (SSTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.onBackClick = new CallbackClickListener(this, 2);
        this.onTitleClick = new CallbackClickListener(this, 3);
        this.onNextClick = new CallbackClickListener(this, 1);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hasPrevious = this.showPrevious;
        int backImageVisibility = 0;
        java.lang.Boolean hasNext = this.showNext;
        Drawable nextImageDrawable = null;

        boolean androidDataBindingViewDataBindingSafeUnboxHasPrevious = false;
        boolean androidDataBindingViewDataBindingSafeUnboxHasNext = false;

        if ((dirtyFlags & 0x9L) != 0) {
            androidDataBindingViewDataBindingSafeUnboxHasPrevious = ViewDataBinding.safeUnbox(hasPrevious);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidDataBindingViewDataBindingSafeUnboxHasPrevious) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            backImageVisibility = (androidDataBindingViewDataBindingSafeUnboxHasPrevious) ? (8) : (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidDataBindingViewDataBindingSafeUnboxHasNext = ViewDataBinding.safeUnbox(hasNext);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidDataBindingViewDataBindingSafeUnboxHasNext) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            nextImageDrawable = AppCompatResources.getDrawable(nextImage.getContext(), (androidDataBindingViewDataBindingSafeUnboxHasNext) ? (R.drawable.ic_submit) : (R.drawable.ic_next));
        }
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
    public void setShowPrevious(Boolean HasPrevious) {
        this.showPrevious = HasPrevious;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPrevious);
        super.requestRebind();
    }

    @Override
    public void setShowNext(Boolean HasNext) {
        this.showNext = HasNext;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showNext);
        super.requestRebind();
    }

    @Override
    public void setListener(IntroNavigator Callbacks) {
        this.listener = Callbacks;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                IntroNavigator callbacks = this.listener;
                boolean callbacksJavaLangObjectNull = false;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.goNext();
                }
                break;
            }
            case 2: {

                IntroNavigator callbacks = this.listener;
                boolean callbacksJavaLangObjectNull = false;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.goPrevious();
                }
                break;
            }
            case 3: {

                IntroNavigator callbacks = this.listener;
                boolean callbacksJavaLangObjectNull = false;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.completeIntro();
                }
                break;
            }
        }
    }
}
