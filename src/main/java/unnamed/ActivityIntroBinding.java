/*
 * Abstract holder for the intro screen's pager and page indicator, plus three variables: whether
 * back and next are shown, and the navigator that handles the buttons. Subclasses implement the
 * three setters; the getters return the protected fields as stored.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Binding of activity_intro: the pager of intro pages, its indicator, and back/next/skip.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager viewPager;
    /**
     * A boxed Boolean, so it can be null as well as true or false until a value is set.
     */
    protected Boolean showPrevious;
    protected Boolean showNext;
    protected IntroNavigator listener;

    protected ActivityIntroBinding(DataBindingComponent component, View root, int localFieldCount,
                                   PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    public abstract void setShowPrevious(Boolean showPrevious);

    public abstract void setShowNext(Boolean showNext);

    public abstract void setListener(IntroNavigator listener);

    public Boolean getShowPrevious() {
        return showPrevious;
    }

    public Boolean getShowNext() {
        return showNext;
    }

    public IntroNavigator getListener() {
        return listener;
    }
}
