/*
 * Forwards an animation's start to the bottom app bar's own FAB animation listener, then moves the
 * dependent floating action button to the bar's computed horizontal offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  @Override
  public void onAnimationStart(Animator animator) {
    BottomAppBarAccess.fabAnimationListener(this.bottomAppBar).onAnimationStart(animator);
    FloatingActionButton fab = BottomAppBarAccess.findDependentFab(this.bottomAppBar);
    // A bar with no dependent button skips the offset step.
    if (fab != null) {
      fab.setTranslationX(BottomAppBarAccess.getFabTranslationX(this.bottomAppBar));
    }
  }

  public BottomAppBarAnimListener(BottomAppBar bar) {
    this.bottomAppBar = bar;
  }
}
