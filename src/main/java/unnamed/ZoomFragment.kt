/*
 * Shows the zoom scale of the selected slide animation on a slider and passes slider changes to
 * zoomController. The fragment is registered with EventBus from onActivityCreated until onDestroy.
 */
package unnamed

import android.os.Bundle
import com.ralsania.recorder.models.SSImageAnimation
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.views.SSSlider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZoomFragment : BaseBindingFragment<FragmentZoomBinding, MainActivity>(), SSSlider.SeekListener {
    var zoomController: SlideViewBase? = null

    override fun getLayoutId(): Int = R.layout.fragment_zoom

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.slider.listener = this
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentIndexChange(event: IndexChangeEvent) {
        var list: List<SSImageAnimation>? = (activity as MainActivity).viewModel.currentFrame.value?.animations
        if (list == null) return
        // event.index must be a valid position in the current frame's animations; a missing frame
        // or list leaves the slider unchanged.
        binding.slider.setProgress(list[event.index].scale)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onSeek(progress: Float) {

        // A progress of 0 is dropped, so this method never sends a scale of 0.
        if (progress == 0f) return
        zoomController?.onScaleChange(progress)
    }
}
