package unnamed;

import android.animation.PropertyValuesHolder;

// Stands in for PageIndicatorView's scale animation (com.rd, not served): the dot radius and scale
// factor a subclass turns into the animated values.
public abstract class ScaleAnimator {
    public final ValueController.UpdateListener listener;
    public int radius;
    public float scaleFactor;

    public ScaleAnimator(ValueController.UpdateListener listener) {
        this.listener = listener;
    }

    public abstract PropertyValuesHolder createScaleHolder(boolean reversed);
}
