package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives the view, its insets and its InitialPadding; returns the insets to use.
     */
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, InitialPadding initialPadding);
}
