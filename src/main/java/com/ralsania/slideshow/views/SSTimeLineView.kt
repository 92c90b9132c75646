/*
 * Draws the keyframes of the current image frame as a row of circular thumbs and lets the user
 * select and drag them. Each thumb's x position is its keyframe's time, read as a percent of the
 * track. The view model's currentFrame is observed through TimeLineObserver. A touch-down selects
 * a thumb and posts its index on EventBus, and a move changes the selected keyframe's time in
 * place. The thumb size follows the measured height, so timeToX, the hit test and the drag limits
 * all depend on onMeasure having run.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.slideshow.activities.main.MainActivity

import org.greenrobot.eventbus.EventBus

import unnamed.TimeLineObserver
import unnamed.IndexChangeEvent
import unnamed.SharedViewModel

class SSTimeLineView : View, View.OnTouchListener {

    private val paint = Paint()
    var thumbSize = 70f
        private set

    private var lastTouchX: Float = 0f

    /**
     * -1 means no thumb is selected; otherwise it is an index into frame.animations.
     */
    private var selectedIndex = -1

    var frame: SSImageFrame? = null
        set(value) {
            // A thumb index of another image, or of a removed keyframe, is dropped.
            if (value !== field || selectedIndex > (value?.animations?.lastIndex ?: -1)) selectedIndex = -1
            field = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.strokeWidth = thumbSize

        setOnTouchListener(this)

        // The hard cast runs only when getViewModel found a MainActivity, because observe is
        // skipped when the view model is null.
        getViewModel()?.currentFrame?.observe(context as MainActivity, TimeLineObserver(this))
    }

    private fun getViewModel(): SharedViewModel? {
        return (context as? MainActivity)?.viewModel
    }

    override fun onTouch(view: View?, motion: MotionEvent?): Boolean {
        if (motion == null) return true
        when (motion.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = motion.x
                val x = motion.x
                // select the first thumb under the touch point, otherwise keep the current selection
                val animations = frame?.animations
                if (animations != null) {
                    for (keyframe in animations) {
                        val startX = timeToX(keyframe.time)
                        // A thumb is hit across its full diameter, measured from its left edge:
                        // startX to startX + thumbSize.
                        val finishX = timeToX(keyframe.time) + thumbRadius + thumbRadius
                        if (x in startX..finishX) {
                            selectedIndex = frame?.animations?.indexOf(keyframe)!!
                            break
                        }
                    }
                }
                // The event is also posted when no thumb was hit but an earlier selection remains.
                if (selectedIndex >= 0) {
                    EventBus.getDefault().post(IndexChangeEvent(selectedIndex))
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                if (selectedIndex == -1) return true
                val animation = frame?.animations?.get(selectedIndex)
                if (animation != null) {
                    val startX = timeToX(animation.time)
                    // The thumb moves by the finger's change in x since the last event, so its
                    // left edge does not jump to the finger.
                    var newX = motion.x + startX - lastTouchX

                    // the dragged thumb may not pass its neighbours
                    val blocked = (
                            frame?.animations != null &&
                                    (
                                            selectedIndex > 0 && newX <= timeToX(frame?.animations?.get(selectedIndex - 1)!!.time) + thumbSize ||
                                                    selectedIndex < frame?.animations!!.lastIndex && newX >= timeToX(frame?.animations?.get(selectedIndex + 1)!!.time) - thumbSize
                                            )
                            )

                    // The percent undoes timeToX: with width 1070 and thumbSize 70 the track is
                    // 1000, so newX 500 gives time 50.
                    if (!blocked && newX > 0 && newX < width - thumbSize) {
                        val percent = newX / (width - thumbSize) * 100
                        animation.time = percent
                        invalidate()
                    }
                }
                // This is updated even when the move is refused, so finger motion while blocked is
                // dropped rather than accumulated.
                lastTouchX = motion.x
            }
        }
        return true
    }

    fun timeToX(time: Float): Float {
        // Maps a time from 0 to 100 onto a thumb's left edge, with thumbSize kept free at the
        // right so the last thumb stays inside the view.
        return (width - thumbSize) * time / 100f
    }

    val thumbRadius: Float
        get() {
            return thumbSize / 2
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frame?.animations?.forEach {
            val selected = if (selectedIndex >= 0) frame?.animations?.get(selectedIndex) else null
            paint.color = if (it == selected) Color.WHITE else Color.GRAY
            // Circles are centred thumbRadius below the top, so they fill a height of thumbSize.
            canvas.drawCircle(timeToX(it.time) + thumbRadius, thumbRadius, thumbRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        thumbSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        paint.strokeWidth = thumbSize
        invalidate()
    }

}
