/*
 * Builds the integer animation for scaling a radius. Going forward it runs from radius to radius
 * times scaleFactor, and reversed it runs back. Each direction uses its own property name.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public class ScaleTransition extends ScaleAnimator {
    @Override
    public PropertyValuesHolder createScaleHolder(boolean reversed) {
        String propertyName;
        int value;
        if (reversed) {
            propertyName = "ANIMATION_SCALE_REVERSE";
            // The float product is cast to int, so fractions are dropped. For example, radius 40
            // and scaleFactor 1.5 give 60, while 1.26 would give 50.
            value = (int) ((float) this.radius * this.scaleFactor);
        } else {
            propertyName = "ANIMATION_SCALE";
            value = this.radius;
        }

        // value held the start and is now reused for the end. Forward with the numbers above runs
        // 40 to 60, reversed runs 60 to 40.
        int start = value;
        if (reversed) {
            value = this.radius;
        } else {
            value = (int) ((float) this.radius * this.scaleFactor);
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, value);
        // IntEvaluator interpolates between the two ints for each animation frame.
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    public ScaleTransition(ValueController.UpdateListener listener) {
        super(listener);
    }
}
