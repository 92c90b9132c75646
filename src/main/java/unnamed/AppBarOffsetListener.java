/*
 * Moves an app bar by copying each animation frame's value into the behavior's top-and-bottom
 * offset, so the bar follows the running animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout.Behavior behavior;
    public final CoordinatorLayout layout;
    public final AppBarLayout appBarLayout;

    public AppBarOffsetListener(AppBarLayout.Behavior baseBehavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        behavior = baseBehavior;
        layout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The cast throws ClassCastException unless the animator produces Integer values, e.g. one
        // created with ofInt.
        behavior.setTopAndBottomOffset((Integer)animation.getAnimatedValue());
    }
}
