/*
 * When invoked, passes tipType, anchorView, its context cast to MainActivity, and title and
 * message strings resolved from resource ids to TipPresenter.show.
 */
package unnamed

import android.view.View
import com.ralsania.slideshow.activities.main.MainActivity

class TipDialogAction(val tipType: String, val anchorView: View, val titleResId: Int, val messageResId: Int) : () -> Unit {
    override fun invoke() {
        TipPresenter.show(tipType, anchorView.context as MainActivity, anchorView, anchorView.context.getString(titleResId), anchorView.context.getString(messageResId))
    }
}
