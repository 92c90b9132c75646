/*
 * After the floating action button finishes hiding, moves it to the x-translation the bottom app
 * bar computes for the stored alignment mode and shows it again. Only once it is shown does it
 * tell the bar that its animation has ended.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Applies the bar's translation for the given alignment to the FAB and attaches a
 * listener that notifies the bar.
 */
public class BottomAppBarFabListener extends FloatingActionButton.OnVisibilityChangedListener {

  public final BottomAppBar bottomAppBar;
  public final int fabAlignmentMode;

  public BottomAppBarFabListener(BottomAppBar bottomAppBar, int fabAlignmentMode) {
    this.bottomAppBar = bottomAppBar;
    this.fabAlignmentMode = fabAlignmentMode;
  }

  @Override
  public void onHidden(FloatingActionButton fab) {
    // The translation is applied while the button is hidden, so the jump to its new position
    // happens out of sight.
    fab.setTranslationX(
        BottomAppBarAccess.getFabTranslationX(
            this.bottomAppBar, this.fabAlignmentMode));
    fab.show(
        new FloatingActionButton.OnVisibilityChangedListener() {
          @Override
          public void onShown(FloatingActionButton fab) {
            // Runs only after the show completes, so the bar is notified once the button is
            // visible at its new position.
            BottomAppBarAccess.dispatchAnimationEnd(bottomAppBar);
          }
        });
  }
}
