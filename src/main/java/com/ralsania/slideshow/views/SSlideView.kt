/*
 * Shows the current slide's image frames on a 16:9 surface, lets the user pick one by touch and
 * drag it, and edits the picked frame's current animation step: position, scale, rotation and
 * alpha. The picked frame lives in `current`. Each change to it is pushed to the shared view model
 * through notifyViewModel and announced on EventBus through dispatchChange. Events from elsewhere
 * (frame, effect and index changes) come back in over the bus to reset the pick or redraw. Drawing
 * is handed to Recorder.draw over the view model's current SSFrame, and bus registration begins in
 * init and follows attach and detach.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.recorder.utils.Recorder
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.R
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EffectChangedEvent
import unnamed.FrameChangeEvent
import unnamed.IndexChangeEvent
import unnamed.PickChangeEvent
import unnamed.SlideViewBase
import unnamed.SharedViewModel
import unnamed.SlideViewObserver
import unnamed.TipPresenter

class SSlideView(context: Context?, attrs: AttributeSet?) : SurfaceView(context, attrs), View.OnTouchListener, SlideViewBase {

    private val paint = Paint()
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    /**
     * The picked image frame, or null when nothing is picked; its own `current` field indexes the
     * animation step being edited.
     */
    var current: SSImageFrame? = null
    var timeLineView: SSTimeLineView? = null


    init {
        paint.isAntiAlias = true
        setWillNotDraw(false)
        setOnTouchListener(this)
        EventBus.getDefault().register(this)
        // Runs only when the context is a MainActivity with a view model; otherwise the safe calls
        // skip the observer.
        getViewModel()?.currentFrame?.observe(context as AppCompatActivity, SlideViewObserver(this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is width times 9/16; for example, a width of 1080 gives 607.5, truncated to 607.
        val height = (width.toFloat() / (16f / 9f))
        setMeasuredDimension(width, height.toInt())
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun applyChange(e: FrameChangeEvent) {
        // A frame change drops the pick, clears it in the view model and announces
        // PickChangeEvent(false).
        current = null
        invalidate()
        notifyViewModel()
        dispatchChange(false)
    }

    override fun removeAnimation() {
        current?.let {
            // At least two steps must exist before one can be removed, and a null list counts as
            // zero. After removing the step at `current`, the index moves back one unless it is 0;
            // for example, with 3 steps and current 2, the removal leaves current 1.
            if ((it.animations?.size ?: 0 ) <= 1){
                Toast.makeText(context, R.string.cannot_remove_animation, Toast.LENGTH_SHORT).show()
            } else {
                it.animations.removeAt(it.current)
                if (it.current > 0) {
                    it.current -= 1
                }
                dispatchChange(false)
                invalidate()
            }
        } ?: Toast.makeText(context, R.string.no_image_focused, Toast.LENGTH_SHORT).show()
    }

    override fun addAnimation() {
        timeLineView?.let { timeLine ->
            current?.let {
                // Places the new step two thumb radii right of the last step on the timeline, and
                // refuses it if another two radii would pass the timeline's width; nothing happens
                // when timeLineView is null.
                val last = it.animations[it.animations.lastIndex]
                val newAnimationPosition = timeLine.timeToX(last.time) + 2 * timeLine.thumbRadius
                if (newAnimationPosition + 2 * timeLine.thumbRadius > timeLine.width) {
                    Toast.makeText(timeLine.context, timeLine.context.getString(R.string.cannot_new_animation), Toast.LENGTH_SHORT).show()
                } else {
                    // Converts the x position to a percentage of the track width minus the thumb
                    // size; for example, x 250, width 550 and thumbSize 50 give 250 / 500 * 100 =
                    // 50.
                    val duration = newAnimationPosition / (timeLine.width - timeLine.thumbSize) * 100
                    it.addNewAnimation(duration)
                    notifyViewModel()
                }
            } ?: Toast.makeText(timeLine.context, R.string.no_image_focused, Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestDraw(e: EffectChangedEvent) {
        invalidate()
    }

    override fun onRotateChange(v: Float, h: Float) {
        // Each of these setters edits the picked frame's current step and returns quietly when
        // nothing is picked.
        val rotate = current?.animations?.get(current?.current ?: return)?.rotate ?: return
        rotate.horizontal = h
        rotate.vertical = v
        invalidate()
    }

    override fun onScaleChange(scale: Float) {
        val animation = current?.animations?.get(current?.current ?: return) ?: return
        animation.scale = scale
        invalidate()
    }

    override fun onDegreeChange(degree: Float) {
        val rotate = current?.animations?.get(current?.current ?: return)?.rotate ?: return
        rotate.degree = degree
        invalidate()
    }

    override fun onAlphaChange(alpha: Int) {
        val animation = current?.animations?.get(current?.current ?: return) ?: return
        animation.alpha = alpha.toFloat()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered again after a detach, which unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun addBitmapFrame(bitmap: Bitmap, orientation: Int) {
        // Scales the turned picture down to fit the view, never up; e.g. a 2000x1000 bitmap in a
        // 1000x562 view gets 0.5, turned by 90 degrees 0.281.
        val (w, h) = if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) bitmap.height to bitmap.width else bitmap.width to bitmap.height
        val scale = minOf(1f, width.toFloat() / w, height.toFloat() / h)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // Any other EXIF orientation leaves the bitmap unrotated.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        // The bitmap is added only when the view model has a frame, but the notify, redraw and tip
        // run either way.
        getFrame()?.frame?.let {
            // Applies the scale and then the rotation from the matrix in one pass, with filtering.
            val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            it.add(SSImageFrame(scaledBitmap, width.toFloat(), height.toFloat()))
        }
        notifyViewModel()
        invalidate()
        val title = context.getString(R.string.choose_image)
        val content = context.getString(R.string.choose_image_message)
        TipPresenter.show("typeFocusImage", context as AppCompatActivity, this, title, content)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getFrame()?.let {
            Recorder.draw(context, it, canvas, width, height)
            // Posts the frame list after every draw, so each invalidate also produces a bus event.
            EventBus.getDefault().post(it.frame)
        }
    }

    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        // Every event is consumed, a null one included, so the view keeps getting the rest of the
        // gesture.
        if (e == null) return true
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                val ex = e.x
                val ey = e.y
                val currentFrame = getFrame()?.frame?.let { frames ->
                    var active: SSImageFrame? = null
                    // Only the first selected frame is tried first and wins if the touch lands in
                    // it; otherwise the first unselected frame under the point wins. No hit leaves
                    // null, which clears the pick.
                    active = frames.filter { it.isSelected }.getOrNull(0)?.let { hitTest(ex, ey, it) }
                    active ?: run {
                        // the first unselected frame under the touch point wins
                        for (f in frames.filterNot { it.isSelected }) {
                            active = hitTest(ex, ey, f) ?: continue
                            break
                        }
                        active
                    }
                }
                // Compares by reference, so touching the already picked frame dispatches nothing.
                if (currentFrame !== current) {
                    current = currentFrame
                    dispatchChange(true)
                    current?.let {
                        // Posts the new frame's step index 100 ms later as an IndexChangeEvent,
                        // which this view also receives in onCurrentIndexChange.
                        Handler().postDelayed(IndexPoster(it), 100)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                current?.animations?.get(current?.current ?: return true)?.point?.let {
                    // Drag deltas are stored as fractions of the view size; for example, a 100 px
                    // move in a 1000 px wide view adds 0.1 to x. lastX and lastY update only while
                    // a pick exists.
                    it.x += (e.x - lastX) / width
                    it.y += (e.y - lastY) / height
                    lastX = e.x
                    lastY = e.y
                    invalidate()
                }
            }
        }
        return true
    }

    fun hitTest(x: Float, y: Float, frame: SSImageFrame): SSImageFrame? {
        // The hit box has its top-left at the step's point times the view size and its size equal
        // to the bitmap size times the step scale, with edges included and rotation ignored. For
        // example, point (0.1, 0.2) in a 1000x562 view puts the corner at (100, 112.4).
        val animation = frame.animations[frame.current]
        val w = frame.bitmap.width * animation.scale
        val h = frame.bitmap.height * animation.scale
        val ax = animation.point.x * width
        val ay = animation.point.y * height
        return if (ax <= x && x <= ax + w && ay <= y && y <= ay + h) {
            frame
        } else {
            null
        }
    }

    fun dispatchChange(newFrame: Boolean) {
        // A new pick posts the SSImageFrame itself before the pick-change event.
        if (newFrame) {
            current?.let {
                EventBus.getDefault().post(it)
            }
        }
        EventBus.getDefault().post(PickChangeEvent(current != null))
        notifyViewModel()
    }

    class IndexPoster(private val frame: SSImageFrame) : Runnable {
        override fun run() {
            // Reads frame.current when it runs, not when it was posted.
            EventBus.getDefault().post(IndexChangeEvent(frame.current))
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentIndexChange(event: IndexChangeEvent) {
        current?.let {
            // Takes the index from any poster, this view's own IndexPoster included.
            it.current = event.index
            invalidate()
        }
    }

    fun notifyViewModel() {
        // A null pick clears the view model's value.
        getViewModel()?.currentFrame?.value = current
    }

    fun removeCurrentFrame() {
        current?.let {
            // Takes the index before removal and posts it negated as a bare Int event.
            val currentIndex = getFrame()?.frame?.indexOf(it) ?: 0
            EventBus.getDefault().post(-currentIndex)
            getFrame()?.frame?.remove(it)
            current = null
            dispatchChange(false)
            invalidate()
        }
    }

    fun selectFrame(index: Int) {
        // Picks by list index and announces it like a touch pick, but without the delayed index
        // post.
        getFrame()?.frame?.get(index)?.let {
            current = it
            dispatchChange(true)
            invalidate()
        }
    }

    private fun getFrame(): SSFrame? {
        return getViewModel()?.currentFrame()
    }

    private fun getViewModel(): SharedViewModel? {
        // The view model is found only through a MainActivity context; otherwise every view-model
        // step is skipped.
        return (context as? MainActivity)?.viewModel
    }

}
