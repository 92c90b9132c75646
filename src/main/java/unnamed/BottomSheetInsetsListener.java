package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetInsetsListener implements WindowInsetsListener {

    public final BottomSheetBehavior<?> behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding initialPadding) {
        int expandedOffset = behavior.e;
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeInsets gestureInsets;
        if (sdkInt >= 29) {
            gestureInsets = EdgeInsets.fromPlatform(((WindowInsets) insets.platformInsets).getMandatorySystemGestureInsets());
        } else if (sdkInt >= 29) {
            gestureInsets = EdgeInsets.fromPlatform(((WindowInsets) insets.platformInsets).getSystemWindowInsets());
        } else {
            int left = insets.getSystemWindowInsetLeft();
            int top = insets.getSystemWindowInsetTop();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            gestureInsets = left == 0 && top == 0 && right == 0 && bottom == 0
                    ? EdgeInsets.NONE : new EdgeInsets(left, top, right, bottom);
        }
        behavior.K(expandedOffset + gestureInsets.bottom);
        return insets;
    }
}
