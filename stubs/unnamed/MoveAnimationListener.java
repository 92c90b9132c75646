package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

// Stands in for DefaultItemAnimator's move listener (anonymous there): a cancelled move drops its
// translation, a finished one leaves the animator's list of moving holders.
public class MoveAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public MoveAnimationListener(ListItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }

    /**
     * DefaultItemAnimator's listener also calls dispatchMoveStarting on start, and
     * dispatchMoveFinished and dispatchFinishedWhenDone here; this stub only clears the listener
     * and drops the holder.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        this.animator.moveAnimations.remove(holder);
    }
}
