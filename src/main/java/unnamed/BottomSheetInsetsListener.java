/*
 * Window-insets listener that lowers a bottom sheet's expanded offset by the bottom inset each
 * time insets are applied, and passes the insets on unconsumed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior<?> behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
        int expandedOffset = behavior.getExpandedOffset();
        int sdkInt = Build.VERSION.SDK_INT;
        Insets gestureInsets;
        // On API 29 and up the bottom value comes from the mandatory system gesture insets; below
        // that it comes from the four system-window insets, and all four being zero maps to
        // Insets.NONE.
        if (sdkInt >= 29) {
            gestureInsets = Insets.toCompatInsets(insets.toWindowInsets().getMandatorySystemGestureInsets());
        } else if (sdkInt >= 29) {
            gestureInsets = Insets.toCompatInsets(insets.toWindowInsets().getSystemWindowInsets());
        } else {
            int left = insets.getSystemWindowInsetLeft();
            int top = insets.getSystemWindowInsetTop();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            gestureInsets = left == 0 && top == 0 && right == 0 && bottom == 0
                    ? Insets.NONE : Insets.of(left, top, right, bottom);
        }
        // The new offset is the offset read at entry plus the bottom inset, e.g. 100 + 48 = 148.
        behavior.setExpandedOffset(expandedOffset + gestureInsets.bottom);
        return insets;
    }
}
