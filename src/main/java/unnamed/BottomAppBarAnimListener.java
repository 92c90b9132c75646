package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  @Override
  public void onAnimationStart(Animator animator) {
    this.bottomAppBar.n0.onAnimationStart(animator);
    FloatingActionButton fab = this.bottomAppBar.G();
    if (fab != null) {
      fab.setTranslationX(BottomAppBar.z(this.bottomAppBar));
    }
  }

  public BottomAppBarAnimListener(BottomAppBar bar) {
    this.bottomAppBar = bar;
  }
}
