package unnamed

import androidx.lifecycle.Observer
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.slideshow.views.SSTimeLineView

/** What a tap on an item_photo_frame row does: focus the image at position. */
interface TimeLineContract {
    fun onSlideChanged(position: Int)
}

/** Shows the focused image's keyframes on the time line. */
class TimeLineObserver(private val view: SSTimeLineView) : Observer<SSImageFrame?> {
    /**
     * value may be null. The view still receives it, and invalidate redraws after every change,
     * null included.
     */
    override fun onChanged(value: SSImageFrame?) {
        view.frame = value
        view.invalidate()
    }
}
