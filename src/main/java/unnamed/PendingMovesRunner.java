/*
 * Starts the move animations held in one pending batch of a ListItemAnimator, then empties that
 * batch and removes it from the animator's movesList. For each move it resets translation on the
 * axes that changed and adds the holder to moveAnimations. It then starts a ViewPropertyAnimator
 * with the animator's move duration and a MoveAnimationListener that carries both deltas.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PendingMovesRunner implements Runnable {
    public final ArrayList pendingMoves;
    public final ListItemAnimator animator;

    @Override
    public void run() {
        for (ListItemAnimator.MoveInfo moveInfo : (ArrayList<ListItemAnimator.MoveInfo>) pendingMoves) {
            ListItemAnimator itemAnimator = animator;
            RecyclerView.ViewHolder holder = moveInfo.holder;
            int fromX = moveInfo.fromX;
            int fromY = moveInfo.fromY;
            int toX = moveInfo.toX;
            int toY = moveInfo.toY;
            if(itemAnimator == null) {
                throw null;
            }

            View view = holder.itemView;
            // Example: fromX 100 and toX 40 give deltaX -60; an axis with a zero delta is left
            // untouched.
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            if(deltaX != 0) {
                view.animate().translationX(0f);
            }
            if(deltaY != 0) {
                view.animate().translationY(0f);
            }

            ViewPropertyAnimator animation = view.animate();
            itemAnimator.moveAnimations.add(holder);
            animation.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animation)).start();
        }
        // Clearing and removing happen after the loop, because changing the list while iterating
        // over it would throw ConcurrentModificationException.
        this.pendingMoves.clear();
        this.animator.movesList.remove(this.pendingMoves);
    }

    public PendingMovesRunner(ListItemAnimator animator, ArrayList pendingMoves) {
        super();
        this.animator = animator;
        this.pendingMoves = pendingMoves;
    }
}
