package unnamed

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.slideshow.views.SSlideView

/** The focused image's current keyframe is now index (a keyframe was tapped, or the focus moved). */
class IndexChangeEvent(val index: Int)

/** The selected slide changed or was deleted: the canvas drops its focused image and redraws. */
class FrameChangeEvent

/** A slide's effect, frame style or background changed: the canvas redraws. */
class EffectChangedEvent

/** What the panels change on the slide canvas's focused image (its current keyframe). */
interface SlideViewBase {
    fun removeAnimation()
    fun addAnimation()
    fun onRotateChange(v: Float, h: Float)
    fun onScaleChange(scale: Float)
    fun onDegreeChange(degree: Float)
    fun onAlphaChange(alpha: Int)
    /**
     * By default the first image adds a keyframe and the second removes one.
     */
    fun onFirstImageClick() = addAnimation()
    fun onSecondImageClick() = removeAnimation()
}

/** Redraws the canvas whenever its focused image changes. */
class SlideViewObserver(private val view: SSlideView) : Observer<SSImageFrame?> {
    /**
     * A null value, meaning no focus, redraws the canvas as well.
     */
    override fun onChanged(value: SSImageFrame?) = view.invalidate()
}

/**
 * One-time tips: the first show of a type opens a dialog just below its anchor; later shows of that
 * type do nothing.
 */
object TipPresenter {
    @JvmStatic
    @JvmOverloads
    fun show(
        type: String, activity: AppCompatActivity, anchor: View, title: String, message: String,
        buttonText: String? = null, hideOnTouchOutside: Boolean = false
    ) {
        val prefs = Preferences.getInstance()
        // type is also the Preferences key, so it must not match is_first or isRecorded. A
        // finishing activity returns without marking the tip, so it stays pending.
        if (prefs.getBoolean(type) || activity.isFinishing) return
        // The tip is marked as shown when the dialog is built, not when it is dismissed.
        prefs.putBoolean(type, true)
        val location = IntArray(2).also { anchor.getLocationInWindow(it) }
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(buttonText ?: activity.getString(android.R.string.ok), null)
            .create().apply {
                setCanceledOnTouchOutside(hideOnTouchOutside)
                window?.let {
                    it.attributes = it.attributes.apply {
                        gravity = Gravity.TOP
                        // The dialog's top sits at the anchor's bottom. For example, an anchor at
                        // 200 with height 48 gives 248.
                        y = location[1] + anchor.height
                    }
                }
                show()
            }
    }
}
