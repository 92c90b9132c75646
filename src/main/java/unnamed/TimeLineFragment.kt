/*
 * Keeps a frame list adapter for the timeline in step with the activity view model's current frame
 * and with EventBus events. onActivityCreated wires up the binding, the observer and the bus
 * registration. After that, view model changes and bus events drive reload, which replaces,
 * appends or removes adapter frames. Selection lives on each frame's isSelected flag, which the
 * two onSelectedChange handlers clear or set before a full refresh.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.views.SSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class TimeLineFragment : BaseBindingFragment<FragmentTimeLineBinding, MainActivity>(),
    TimeLineContract {
    /**
     * Read only in onActivityCreated, so it must be assigned before then to become the binding
     * presenter.
     */
    var slideView: SlideViewBase? = null
    val frameAdapter by lazy { FrameListAdapter<SSImageFrame>(context, R.layout.item_photo_frame).apply {
        listener = this@TimeLineFragment
    } }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.presenter = slideView
        (slideView as? SSlideView)?.let {
            it.timeLineView = binding.timeLineView
        }
        // Any change to currentFrame rebuilds the whole list through reload(0).
        baseActivity.viewModel.currentFrame.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(frame: Any?) {
                reload(0)
            }

        })
        binding.frames = frameAdapter
        // Stays registered until onDestroy, which outlives the view.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedChange(event: PickChangeEvent) {
        if (!event.picked) {
            frameAdapter.frames?.forEach {
                it.isSelected = false
            }
            frameAdapter.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reload(position: Int?) {
        // Null does nothing; a negative value removes at abs(position), so -2 removes index 2;
        // zero replaces the list; a positive value appends one frame.
        position ?: return
        frameAdapter.frames?.let {
            val selectedFrames = it.filter { frame ->
                frame.isSelected
            }
            // The tip appears whenever any frame is selected, before the list changes.
            if (selectedFrames.isNotEmpty()) {
                TipPresenter.show("typeTimeline", baseActivity, binding.firstImage,
                    getString(R.string.time_line),
                    getString(R.string.time_line_message),
                    getString(R.string.time_line_tip), true)
            }
        }
        if (position < 0) {
            frameAdapter.removeFrameAt(abs(position))
        } else {
            // If there is no current frame or it has no frame list, the adapter items are set to
            // null.
            baseActivity.viewModel.currentFrame()?.frame?.let {
                if (position == 0) {
                    frameAdapter.frames = it
                    frameAdapter.notifyDataSetChanged()
                } else {
                    // A positive position's value is ignored; only the last frame of the current
                    // list is appended.
                    val frame = it[it.lastIndex]
                    if (frameAdapter.frames == null) {
                        frameAdapter.frames = arrayListOf()
                    }
                    frameAdapter.frames?.let { frames ->
                        frames.add(frame)
                        // After the add, lastIndex is the new item's index: size 3 becomes 4, so
                        // index 3 is reported inserted.
                        frameAdapter.notifyItemRangeInserted(frames.lastIndex, 1)
                    }
                }
            }?: frameAdapter.setItems(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedChange(frame: SSImageFrame?) {
        frame?: return
        // Clearing every flag first leaves only the given frame selected.
        frameAdapter.frames?.forEach { item ->
            item.isSelected = false
        }
        frame.isSelected = true
        frameAdapter.notifyDataSetChanged()
    }
    override fun onSlideChanged(position: Int) {
        (baseActivity.findViewCached(R.id.slide_view) as SSlideView).selectFrame(position)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_time_line
    override fun initViews() {
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



}
