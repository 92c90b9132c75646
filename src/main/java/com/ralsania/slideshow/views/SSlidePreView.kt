/*
 * Renders one slide frame through Recorder.draw, scaled by the view's width relative to the screen
 * width. It redraws when a list of image frames posted on EventBus is the one this frame holds. It
 * is subscribed only while attached to a window.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.recorder.utils.Recorder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SSlidePreView : View {

    var frame: SSFrame? = null
        set(value) {
            // Assigning null is ignored, and the last frame is kept.
            if (value != null) {
                field = value
                invalidate()
            }
        }

    private val screenWidth = context.resources.displayMetrics.widthPixels

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Paint().isAntiAlias = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a width of 540 on a screen 1080 pixels wide, the scale passed is 0.5.
        Recorder.draw(context, frame, canvas, width, height, width.toFloat() / screenWidth)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDraw(images: List<SSImageFrame>) {
        // This compares references, so only a post of the exact list held by this frame triggers a
        // redraw.
        if (frame?.frame === images) {
            invalidate()
        }
    }

}
