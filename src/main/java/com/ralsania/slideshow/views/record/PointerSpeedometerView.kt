/*
 * Draws a gauge on top of SpeedometerBase's own drawing. The gauge is a stroked arc from
 * startDegree to endDegree shaded by a sweep gradient in the background circle colour, a pointer
 * dot with a radial glow rotated to degree, and the progress value as centred percentage text.
 * onSizeChanged fixes the arc bounds and the glow shader from the current size, width and padding.
 * onDraw rebuilds the sweep gradient each frame and draws nothing of its own while speed is 0.
 */
package com.ralsania.slideshow.views.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import unnamed.SpeedometerBase

class PointerSpeedometerView(context: Context, attrs: AttributeSet?) : SpeedometerBase(context, attrs, 0) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()
    var progress = 0
    /**
     * Copied once at construction, so the arc gradient keeps this colour even if
     * backgroundCircleColor changes later, while the glow in onSizeChanged reads the current
     * value.
     */
    private val backgroundColor = backgroundCircleColor
    private val processPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(10f)
    }

    init {
        speedometerWidth = dpToPx(10f)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        markPaint.style = Paint.Style.STROKE
        markPaint.strokeCap = Paint.Cap.ROUND
        markPaint.strokeWidth = dpToPx(2f)
        dotPaint.color = Color.WHITE
        textPaint.color = Color.WHITE
        processAnimation = true
        updateGauge()
        setAnimateTo(100f)
        centerPaint.color = backgroundCircleColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reapplied on every draw so a later change to speedometerWidth reaches the arc stroke.
        arcPaint.strokeWidth = speedometerWidth
        val start: Int = Color.argb(
            100,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
        val mid: Int = Color.argb(
            200,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
        val end: Int = Color.argb(
            0,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
        // Gradient positions are fractions of a full turn, so the arc span is divided by 360; with
        // a 270° span and offsetSpeed 0.5, sweep is 0.375.
        val sweep = offsetSpeed * (endDegree - startDegree) / 360f
        // Transparent at the arc start, alpha 100 at sweep/2 and 200 at sweep, then transparent for the
        // rest of the turn.
        val sweepGradient = SweepGradient(
            size * 0.5f, size * 0.5f, intArrayOf(
                end, start, mid, end, end, end
            ), floatArrayOf(0f, sweep * 0.5f, sweep, sweep, 0.99f, 1f)
        )
        // A SweepGradient starts at 0° (3 o'clock), so rotating its local matrix by startDegree
        // lines its first stop up with the start of the arc.
        val matrix = Matrix()
        matrix.postRotate(startDegree, size * 0.5f, size * 0.5f)
        sweepGradient.setLocalMatrix(matrix)
        arcPaint.shader = sweepGradient
        markPaint.color = markColor


        // The shader is still prepared above, but with speed 0 the arc, pointer and text are all
        // skipped.
        if (speed == 0f) {
            return
        }
        canvas.drawArc(arcBounds, startDegree, endDegree - startDegree, false, arcPaint)

        canvas.run {
            save()
            // Top centre is -90° in drawArc's clockwise angles, so rotating by degree + 90 carries
            // a dot drawn at top centre to the angle degree on the arc.
            canvas.rotate(degree + 90, size * .5f, size * 0.5f)
            // The y coordinate equals the arc inset from onSizeChanged, so the dot sits on the
            // arc's centre line; this glow circle reaches 8dp beyond the stroke's half width.
            canvas.drawCircle(
                size * 0.5f,
                dpToPx(8f) + speedometerWidth * 0.5f + padding,
                dpToPx(8f) + speedometerWidth * 0.5f,
                glowPaint
            )
            // Only 1dp wider than half the stroke, so it caps the arc at the pointer with the
            // background circle colour.
            canvas.drawCircle(
                size * 0.5f,
                dpToPx(8f) + speedometerWidth * 0.5f + padding,
                dpToPx(1f) + speedometerWidth * 0.5f,
                centerPaint
            )

            val text = "$progress%"
            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // Restored before drawing the text so the label stays upright instead of rotating with
            // the pointer.
            canvas.restore()
            // the view's size, not the canvas's
            val x = (this@PointerSpeedometerView.width - bounds.width()) / 2f
            // drawText places the baseline at y, so adding the text height before halving centres
            // the glyphs vertically.
            val y = (this@PointerSpeedometerView.height + bounds.height()) / 2f
            canvas.drawText(
               text,
               x,
               y,
               textPaint
            )
        }


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The inset keeps the whole stroke (half its width), the 8dp glow and the padding inside
        // the view; with a 10dp width and no padding it is 5dp + 8dp = 13dp.
        val borderSize: Float = speedometerWidth * 0.5f + dpToPx(8f) + padding
        arcBounds.set(borderSize, borderSize, size - borderSize, size - borderSize)

        val start: Int = Color.argb(
            160,
            Color.red(backgroundCircleColor),
            Color.green(backgroundCircleColor),
            Color.blue(backgroundCircleColor)
        )
        val end: Int = Color.argb(
            10,
            Color.red(backgroundCircleColor),
            Color.green(backgroundCircleColor),
            Color.blue(backgroundCircleColor)
        )
        // Centred where the pointer dot is drawn before rotation, so the glow follows the dot once
        // the canvas is rotated; alpha 160 holds to 40% of the radius, then fades to 10 at the
        // edge.
        glowPaint.shader = RadialGradient(
            size * 0.5f, dpToPx(8f) + speedometerWidth * 0.5f + padding,
            dpToPx(8f) + speedometerWidth * 0.5f,
            intArrayOf(
                start,
                end
            ),
            floatArrayOf(0.4f, 1f), Shader.TileMode.CLAMP
        )
    }
}
