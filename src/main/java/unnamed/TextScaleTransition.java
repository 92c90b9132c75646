/*
 * Transition that animates a TextView's scale between two scenes. Both capture hooks record the
 * view's horizontal scale under one key. createAnimator then builds a float animator from the
 * start value to the end value, and each frame applies the value to both axes of the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class TextScaleTransition extends Transition {
    public final void captureValues(TransitionValues snapshot) {
        View view = snapshot.view;
        // Views that are not text views record nothing.
        if (view instanceof TextView) {
            snapshot.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public void captureStartValues(TransitionValues snapshot) {
        captureValues(snapshot);
    }

    @Override
    public void captureEndValues(TransitionValues snapshot) {
        captureValues(snapshot);
    }

    @Override
    public Animator createAnimator(ViewGroup viewGroup, TransitionValues startValues, TransitionValues endValues) {
        TextView textView;
        float startScale;
        // No animator is made when either snapshot is missing or either view is not a TextView.
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView endTextView = (TextView) endValues.view;
        Map<String, Object> startValuesMap = startValues.values;
        Map<String, Object> endValuesMap = endValues.values;
        // A missing recorded scale counts as 1, the unscaled size.
        float endScale = 1.0f;
        if (startValuesMap.get("android:textscale:scale") != null) {
            textView = endTextView;
            startScale = ((Float) startValuesMap.get("android:textscale:scale")).floatValue();
        } else {
            textView = endTextView;
            startScale = 1.0f;
        }
        if (endValuesMap.get("android:textscale:scale") != null) {
            endScale = ((Float) endValuesMap.get("android:textscale:scale")).floatValue();
        }
        // Equal scales need no animation; for example, 1.0 to 1.0 returns null while 0.8 to 1.0
        // animates.
        if (startScale == endScale) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The Y scale follows the X value, so a view whose two scales differed ends up
                // uniformly scaled.
                textView.setScaleX(scale);
                textView.setScaleY(scale);
            }
        });
        return animator;
    }
}
