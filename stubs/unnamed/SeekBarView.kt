// Stand-in for com.warkiz.widget's IndicatorSeekBar, OnSeekChangeListener and SeekParams (not served
// here): a seek bar over the float range isb_min..isb_max, whole numbers unless
// isb_progress_value_float, with its value shown beside it.
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.ralsania.slideshow.best.R
import kotlin.math.roundToInt

open class SeekBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {
    private val min: Float
    private val max: Float
    private val step: Float
    private val bar = SeekBar(context)
    private val label = TextView(context)
    private var listener: SeekChangeListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView)
        min = a.getFloat(R.styleable.SeekBarView_isb_min, 0f)
        max = a.getFloat(R.styleable.SeekBarView_isb_max, 100f)
        step = if (a.getBoolean(R.styleable.SeekBarView_isb_progress_value_float, false)) 0.1f else 1f
        a.recycle()
        gravity = Gravity.CENTER_VERTICAL
        bar.max = ((max - min) / step).roundToInt()
        bar.setOnSeekBarChangeListener(this)
        addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(label)
        showValue()
    }

    private val value get() = min + bar.progress * step

    var progress: Int
        get() = value.roundToInt()
        set(value) = setProgress(value.toFloat())

    fun setProgress(progress: Float) {
        bar.progress = ((progress.coerceIn(min, max) - min) / step).roundToInt()
    }

    fun setOnSeekChangeListener(listener: SeekChangeListener?) {
        this.listener = listener
    }

    private fun showValue() {
        label.text = if (step < 1f) String.format("%.1f", value) else progress.toString()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        showValue()
        listener?.onSeeking(SeekState(fromUser, value))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        listener?.onStartTrackingTouch(this)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        listener?.onStopTrackingTouch(this)
    }
}

interface SeekChangeListener {
    fun onSeeking(seekParams: SeekState?)
    fun onStartTrackingTouch(seekBar: SeekBarView?)
    fun onStopTrackingTouch(seekBar: SeekBarView?)
}

/**
 * Here progress holds the float value; in IndicatorSeekBar's SeekParams, progress is the
 * whole-number value and the float value is in progressFloat.
 */
class SeekState(@JvmField val fromUser: Boolean, @JvmField val progress: Float)
