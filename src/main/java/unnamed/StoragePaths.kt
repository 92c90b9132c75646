package unnamed

import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.App
import java.io.File

/**
 * Both paths call mkdirs on every call and return the path even if creation fails. Two outputPath
 * calls in the same millisecond get the same name.
 */
object StoragePaths {
    val root: String
        get() = App.instance.filesDir.path

    /** The folder of the clips being recorded. */
    fun tempDir(): String = File(root, "Temp").apply { mkdirs() }.path

    /** A new video file in the Video folder. */
    fun outputPath(): String =
        File(File(FileUtils.getVideoPath()).apply { mkdirs() }, "video_${System.currentTimeMillis()}.mp4").path
}
