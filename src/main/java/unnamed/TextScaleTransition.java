package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

/**
 * Animates a TextView's scale between the start and end scenes.
 */
public class TextScaleTransition extends Transition {
    /**
     * Only TextViews are recorded. scaleX stands for both axes, since the animator sets X and Y
     * together.
     */
    public final void captureValues(TransitionValues snapshot) {
        View view = snapshot.view;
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
        float f;
        // No animation unless both snapshots exist and both views are TextViews.
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView textView2 = (TextView) endValues.view;
        Map<String, Object> map = startValues.values;
        Map<String, Object> map2 = endValues.values;
        float f2 = 1.0f;
        // A missing captured value counts as 1.0, unscaled, on either side.
        if (map.get("android:textscale:scale") != null) {
            textView = textView2;
            f = ((Float) map.get("android:textscale:scale")).floatValue();
        } else {
            textView = textView2;
            f = 1.0f;
        }
        if (map2.get("android:textscale:scale") != null) {
            f2 = ((Float) map2.get("android:textscale:scale")).floatValue();
        }
        // Equal scales need no animator. Returning null skips this view.
        if (f == f2) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(f, f2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The end-scene view is animated, with the same value on both axes.
                textView.setScaleX(floatValue);
                textView.setScaleY(floatValue);
            }
        });
        return animator;
    }
}
