// Stand-in for the speedviewlib gauge base (com.github.anastr.speedviewlib.Speedometer, not served):
// a 0..100 speed on an arc from startDegree to endDegree.
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

abstract class SpeedometerBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    val backgroundCircleColor = Color.parseColor("#3F51B5")
    val markColor = Color.WHITE
    val startDegree = 135f
    val endDegree = 405f
    var speedometerWidth = dpToPx(30f)
    var processAnimation = false
    var speed = 0f
        private set

    /** Speed as a fraction of the range. */
    val offsetSpeed: Float
        get() = speed / 100f

    /** The angle of the current speed. */
    val degree: Float
        get() = startDegree + (endDegree - startDegree) * offsetSpeed

    val size: Int
        get() = minOf(width, height)

    val padding: Int
        get() = maxOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    fun dpToPx(dp: Float) = dp * context.resources.displayMetrics.density

    fun updateGauge() = invalidate()

    /** Moves to `speed`, animated when processAnimation is on. */
    fun setAnimateTo(speed: Float) {
        // Neither path clamps speed, unlike speedviewlib, which keeps it within min and max speed.
        if (!processAnimation) {
            this.speed = speed
            invalidate()
            return
        }
        ValueAnimator.ofFloat(this.speed, speed).apply {
            duration = 1000
            addUpdateListener {
                this@SpeedometerBase.speed = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
