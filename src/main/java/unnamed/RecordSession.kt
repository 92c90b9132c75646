/*
 * Turns one slide into frames at 48 per second. start picks the output size from the quality. For
 * each frame, it interpolates every image's keyframes at the frame's progress and draws the slide
 * onto a bitmap. In preview mode, each bitmap is posted to the main thread and the loop paces
 * itself to real time, stopping when isRunning is cleared. Otherwise, frames are written as
 * numbered JPEGs to a cache folder, which ffmpeg then encodes into a clip, and progress is
 * reported in two halves.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import com.arthenica.mobileffmpeg.Config
import com.ralsania.recorder.lib.Listener
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageAnimation
import com.ralsania.recorder.models.SSPoint
import com.ralsania.recorder.models.SSRotate
import com.ralsania.recorder.utils.Const
import java.io.File
import java.io.FileOutputStream

/**
 * Renders one slide frame by frame: to the preview listener when one is given, otherwise into
 * clip `index` of StoragePaths.tempDir() at the quality's size.
 */
class RecordSession(
    private val context: Context,
    private val frame: SSFrame,
    private val size: Size,
    private val index: Int,
    private val quality: String? = null,
    private val listener: Listener? = null,
    private val previewListener: PreviewListener? = null
) {
    companion object {
        // VideoFrameRenderer steps GIF styles by 1000/48 ms a frame
        const val FPS = 48

        /**
         * One flag shared by every session: a preview sets it on start and clears it when done,
         * and clearing it from another thread stops the loop at the next frame.
         */
        @Volatile
        var isRunning = false
    }

    fun start(): Boolean {
        // A null or unknown quality keeps the given size; for example, Q_720 gives 1280x720.
        val out = when (quality) {
            Const.Q_360 -> Size(640, 360)
            Const.Q_480 -> Size(854, 480)
            Const.Q_720 -> Size(1280, 720)
            else -> size
        }
        val scale = out.width.toFloat() / size.width
        // Integer math: a 2500 ms slide gives 2500*48/1000 = 120 frames, and a slide of 20 ms or
        // less gives none.
        val count = frame.duration * FPS / 1000
        val preview = previewListener
        val frameDir = File(context.cacheDir, "frames_$index")
        // File mode starts from an empty folder, so stale frames from a longer earlier run cannot
        // be read by ffmpeg's numbered input.
        if (preview == null) {
            frameDir.deleteRecursively()
            frameDir.mkdirs()
        } else isRunning = true
        val handler = Handler(Looper.getMainLooper())
        val startTime = SystemClock.uptimeMillis()
        var bitmap = Bitmap.createBitmap(out.width, out.height, Bitmap.Config.ARGB_8888)
        for (i in 0 until count) {
            // Clearing the flag ends a preview early; file mode always renders every frame.
            if (preview != null && !isRunning) break
            // Progress on a 0..100 scale, matching keyframe times; for example, frame 60 of 120
            // gives 50.
            val time = i * 100f / count
            // Sets each image's pose for this instant before the draw call.
            frame.frame.forEach { it.animation = animationAt(it.animations, time) }
            // The bitmap is reused across frames in file mode, so each frame is cleared to black
            // first.
            bitmap.eraseColor(Color.BLACK)
            VideoFrameRenderer.INSTANCE.draw(context, frame, Canvas(bitmap), out.width, out.height, true, scale)
            if (preview != null) {
                val shown = bitmap
                handler.post { preview.onFrame(shown) }
                // The posted bitmap has not been shown yet, so the next frame needs a fresh one
                // instead of overwriting it.
                bitmap = Bitmap.createBitmap(out.width, out.height, Bitmap.Config.ARGB_8888)
                // Each deadline is measured from the start time, not from the last frame, so slow
                // frames do not add drift; frame 0 is due at start + 1000/48 = 20 ms.
                val wait = startTime + (i + 1) * 1000L / FPS - SystemClock.uptimeMillis()
                if (wait > 0) SystemClock.sleep(wait)
            } else {
                // Names such as 00000.jpg and 00001.jpg match the %05d pattern given to ffmpeg.
                FileOutputStream(File(frameDir, "%05d.jpg".format(i))).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                // the rendering makes the first half of this slide's share
                listener?.onProgress(50f / count)
            }
        }
        // Preview mode ends here without encoding, releases the flag and always reports success.
        if (preview != null) {
            isRunning = false
            return true
        }
        // the encoding makes the second half, reported once a second while ffmpeg runs
        val steps = maxOf(1, frame.duration / 1000)
        listener?.onProgressPerStep(50f / steps, steps)
        // Encodes the numbered JPEGs at 48 fps as yuv420p; -y overwrites an earlier clip with the
        // same index.
        val result = Config.nativeFFmpegExecute(
            arrayOf(
                "-y", "-framerate", "$FPS", "-i", "${frameDir.path}/%05d.jpg",
                "-pix_fmt", "yuv420p", "${StoragePaths.tempDir()}/$index.mp4"
            )
        )
        // The frames are deleted whether or not encoding succeeded; only exit code 0 counts as
        // success.
        frameDir.deleteRecursively()
        return result == 0
    }

    /** The image's keyframes (times 0..100) interpolated at `time`. */
    private fun animationAt(list: List<SSImageAnimation>, time: Float): SSImageAnimation? {
        // Relies on the keyframes being sorted by time.
        val next = list.indexOfFirst { it.time >= time }
        // A result of 0 means the time is at or before the first keyframe, which is returned
        // unchanged. A result of -1 means the time is past every keyframe, giving the last one, or
        // null for an empty list.
        if (next <= 0) return if (next == 0) list[0] else list.lastOrNull()
        val a = list[next - 1]
        val b = list[next]
        // Here b.time is greater than a.time, so there is no division by zero; for example,
        // keyframes at 20 and 60 with time 50 give r = 0.75.
        val r = (time - a.time) / (b.time - a.time)
        fun mix(x: Float, y: Float) = x + (y - x) * r
        // The result carries the requested time, not either keyframe's time.
        return SSImageAnimation(
            SSPoint(mix(a.point.x, b.point.x), mix(a.point.y, b.point.y)),
            mix(a.scale, b.scale),
            mix(a.alpha, b.alpha),
            SSRotate(
                mix(a.rotate.vertical, b.rotate.vertical),
                mix(a.rotate.horizontal, b.rotate.horizontal),
                mix(a.rotate.degree, b.rotate.degree)
            ),
            time
        )
    }
}
