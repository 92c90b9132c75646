package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Applies the bar's translation for the given alignment to the FAB and attaches a
 * listener that notifies the bar.
 */
public class BottomAppBarFabListener extends FloatingActionButton.a {

  public final BottomAppBar bottomAppBar;
  public final int fabAlignmentMode;

  public BottomAppBarFabListener(BottomAppBar bottomAppBar, int fabAlignmentMode) {
    this.bottomAppBar = bottomAppBar;
    this.fabAlignmentMode = fabAlignmentMode;
  }

  @Override
  public void a(FloatingActionButton fab) {
    fab.setTranslationX(
        BottomAppBar.x(
            this.bottomAppBar, this.fabAlignmentMode));
    fab.o(
        new FloatingActionButton.a() {
          @Override
          public void b(FloatingActionButton fab) {
            BottomAppBar.w(bottomAppBar);
          }
        }, true);
  }
}
