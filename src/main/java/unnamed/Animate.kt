package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageAnimation
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.recorder.models.SSPoint
import com.ralsania.recorder.models.SSRotate
import com.ralsania.recorder.models.SStyle
import com.ralsania.recorder.models.SStyles
import com.ralsania.recorder.utils.FileUtils
import com.ralsania.recorder.utils.Recorder
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.animate.AnimateActivity
import com.ralsania.slideshow.models.MediaImage
import org.json.JSONArray

/**
 * The animate screen's view model is the asset loader: it decodes the picked images and reads the
 * animations (assets/animations/<image count>/<name>.json) that LoadFramesTask builds frames from.
 */
typealias AnimateViewModel = AssetLoader

/** What a tap on an item_animate cell does. */
interface FrameClickHandler {
    fun selectFrame(frame: SSFrame)
}

/**
 * Builds the animate screen's slides from the picked images and style `stylePosition` of
 * collection `position`: frames (one per animation for that many images, on the style), styles
 * (the first animation on each style of the collection; null when it has one) and colors (the
 * first animation on the style under each unpacked effect; null when there is none). onLoaded
 * runs on the main thread.
 */
class LoadFramesTask(
    private val vm: AnimateViewModel,
    private val images: Array<MediaImage>,
    private val position: Int,
    private val stylePosition: Int,
    private val onLoaded: (frames: List<SSFrame>, styles: List<SSFrame>?, colors: List<SSFrame>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        val app = App.getInstance()
        // The !! throws if the styles have not loaded yet. position and stylePosition must be in
        // range.
        val collection = app.styles.value!![position]
        val style = collection.frames[stylePosition]
        val bitmaps = images.map { AssetLoader.loadRotatedBitmap(vm, it.path) }
        // The folder is named by the image count; for example, 3 images read animations/3/.
        val dir = "${bitmaps.size}"
        // Sorted so the preset order is stable. A null listing becomes no presets, and then
        // presets[0] below throws whenever styles or colors are built.
        val presets = app.assets.list("animations/$dir").orEmpty().sorted()
            .map { AssetLoader.readAnimationAsset(vm, "$dir/$it") }
        val width = app.resources.displayMetrics.widthPixels.toFloat()

        fun frame(animation: String, background: SStyles, effect: SStyle? = null): SSFrame {
            val tracks = JSONArray(animation)
            val imageFrames = bitmaps.mapIndexed { i, bitmap ->
                SSImageFrame(bitmap, width, width * 9 / 16).apply {
                    // Tracks repeat when there are more images than tracks: with 2 tracks, image 2
                    // uses track 0.
                    this.animations = parseTrack(tracks.getJSONArray(i % tracks.length()))
                    // Starts at the first keyframe, so each track needs at least one.
                    this.animation = this.animations[0]
                }
            }
            return SSFrame(frame = imageFrames.toMutableList(), background = background, effect = effect)
        }

        val frames = presets.map { frame(it, style) }
        // Built only when the collection offers a choice; each uses the first preset.
        val styles = collection.frames.takeIf { it.size > 1 }?.map { frame(presets[0], it) }
        val colors = FileUtils.getEffect().background.takeIf { it.isNotEmpty() }
            ?.map { frame(presets[0], style, it) }
        // Posted, so onLoaded runs on the main thread whatever thread invoke ran on.
        Handler(Looper.getMainLooper()).post { onLoaded(frames, styles, colors) }
    }

    /** One image's keyframes: time (0..100), x and y (fractions of the slide), scale, alpha, degree. */
    private fun parseTrack(track: JSONArray) = MutableList(track.length()) {
        val key = track.getJSONObject(it)
        // Missing scale, alpha and degree default to 1, 255 and 0; x, y and time are required and
        // throw if absent.
        SSImageAnimation(
            SSPoint(key.getDouble("x").toFloat(), key.getDouble("y").toFloat()),
            key.optDouble("scale", 1.0).toFloat(),
            key.optDouble("alpha", 255.0).toFloat(),
            SSRotate(degree = key.optDouble("degree", 0.0).toFloat()),
            key.getDouble("time").toFloat()
        )
    }
}

/** What follows LoadFramesTask: nothing, its own callback shows the frames. */
class FramesLoadedCallback private constructor() : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit

    companion object {
        @JvmField
        val INSTANCE = FramesLoadedCallback()
    }
}

/** Plays the animate screen's selected slide into its preview image until it ends or is stopped. */
class PlayFrameTask(private val activity: AnimateActivity) : () -> Unit, PreviewListener {
    override fun invoke() {
        val preview = activity.binding.ivPreview
        // The size is read at call time; before layout both values are 0.
        Recorder.startPreview(activity, activity.currentFrame, preview.width, preview.height, this)
    }

    override fun onFrame(bitmap: Bitmap) = activity.binding.ivPreview.setImageBitmap(bitmap)
}

/** Leaves the animate screen once the interstitial has closed. */
class BackAfterAdCallback(private val activity: AnimateActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The animate screen's binding (activity_animate). */
typealias ActivityAnimateBinding = ActivityAnimateBindingImpl
