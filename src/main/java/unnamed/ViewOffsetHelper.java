/*
 * Applies stored top and left offsets to a view, measured from the layout position recorded in
 * layoutTop and layoutLeft.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public boolean horizontalOffsetEnabled = true;
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public boolean verticalOffsetEnabled = true;
    public final View view;

    public void applyOffsets() {
        View view = this.view;
        // Moves the view by the gap between the wanted offset and its current one. Example: with
        // layoutTop 10, offsetTop 5 and a current top of 12, it shifts by 5 - 2 = 3 and ends at
        // 15.
        ViewCompat.offsetTopAndBottom(view, this.offsetTop - (view.getTop() - this.layoutTop));
        view = this.view;
        view.offsetLeftAndRight(this.offsetLeft - (view.getLeft() - this.layoutLeft));
    }

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
