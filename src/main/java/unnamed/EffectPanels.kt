/*
 * A helper that enables or disables a whole view tree, plus three panels that turn slider
 * positions into tilt, rotation and alpha edits on slideView. Each panel wires its sliders in
 * onActivityCreated after calling the superclass. The owner must set slideView, and while it is
 * null the sliders change nothing.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.views.SSSlider

object ViewUtils {
    /** Sets enabled on the group and on every view below it. */
    @JvmStatic
    fun setEnabledRecursively(enabled: Boolean, group: ViewGroup) {
        group.isEnabled = enabled
        // Recursion reaches nested groups, and the recursive call also sets enabled on the child
        // group itself.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewGroup) setEnabledRecursively(enabled, child) else child.isEnabled = enabled
        }
    }
}

/**
 * Tilts the focused image's current keyframe: the sliders (0..100, 50 is flat) give its vertical
 * and horizontal tilt, -50..50.
 */
class FlipFragment : BaseBindingFragment<FragmentFlipBinding, MainActivity>() {
    var slideView: SlideViewBase? = null

    override fun getLayoutId() = R.layout.fragment_flip

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            // Both sliders start at 50, which is the flat position.
            vertical.setProgress(FLAT)
            horizontal.setProgress(FLAT)
            vertical.listener = object : SSSlider.SeekListener {
                override fun onSeek(progress: Float) {
                    // Each listener sends both axes, reading the other slider's current value, so
                    // moving one never resets the other; for example, vertical 80 with horizontal
                    // at 50 sends 30 and 0.
                    slideView?.onRotateChange(progress - FLAT, horizontal.progress - FLAT)
                }
            }
            horizontal.listener = object : SSSlider.SeekListener {
                override fun onSeek(progress: Float) {
                    slideView?.onRotateChange(vertical.progress - FLAT, progress - FLAT)
                }
            }
        }
    }

    companion object {
        private const val FLAT = 50f
    }
}

/** Turns the focused image's current keyframe: the slider (0..100) gives 0..360 degrees. */
class RotateFragment : BaseBindingFragment<FragmentRotateBinding, MainActivity>(), SSSlider.SeekListener {
    var slideView: SlideViewBase? = null

    override fun getLayoutId() = R.layout.fragment_rotate

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.slider.listener = this
    }

    override fun onSeek(progress: Float) {
        // 3.6 maps the 0..100 slider onto 0..360 degrees, so 25 gives 90.
        slideView?.onDegreeChange(progress * 3.6f)
    }
}

/** Fades the focused image's current keyframe: the slider (0..100) gives its alpha, 0..255. */
class AlphaFragment : BaseBindingFragment<FragmentAlphaBinding, MainActivity>(), SSSlider.SeekListener {
    var slideView: SlideViewBase? = null

    override fun getLayoutId() = R.layout.fragment_alpha

    override fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts at 100, the position that maps to alpha 255.
        binding.slider.setProgress(100f)
        binding.slider.listener = this
    }

    override fun onSeek(progress: Float) {
        // 2.55 maps 0..100 onto 0..255, and toInt truncates, so 50 gives 127.
        slideView?.onAlphaChange((progress * 2.55f).toInt())
    }
}
