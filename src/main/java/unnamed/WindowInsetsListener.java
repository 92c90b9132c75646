package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface WindowInsetsListener {
    /**
     * Receives the view, its insets and its initial padding; returns the insets to use.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
}
