package unnamed

import com.ralsania.recorder.models.SSTransit
import java.io.File

/** What Recorder.combineVideo joins; as a Comparator it orders the clips "<index>.mp4" by index. */
class CombineArgs(
    val audio: List<String>,
    val durations: List<Int>,
    val transits: List<SSTransit?>
) : Comparator<File> {
    // seconds of each xfade transition
    val transitDuration = 1

    /**
     * Each clip name must parse as an integer, or toInt throws NumberFormatException.
     */
    override fun compare(o1: File, o2: File) =
        o1.nameWithoutExtension.toInt().compareTo(o2.nameWithoutExtension.toInt())
}
