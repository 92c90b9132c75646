/*
 * Paints the before and then the after background of an SStyles set over the whole view. onDraw
 * ends with invalidate, so the view keeps redrawing without pause, and nothing is drawn until
 * styles are set.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.ralsania.recorder.models.SStyles
import com.ralsania.recorder.utils.Recorder

class SStyleView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var styles: SStyles? = null
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        styles?.let {
            Recorder.drawBackground(it.getBefore(), canvas, width, height)
            Recorder.drawBackground(it.getAfter(), canvas, width, height)
        }
        invalidate()
    }

    fun setBackground(styles: SStyles?) {
        this.styles = styles
    }
}
