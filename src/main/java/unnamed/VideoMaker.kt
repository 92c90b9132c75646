package unnamed

import com.arthenica.mobileffmpeg.Config
import java.io.File

/**
 * Puts the music files, one after the other, under the video for its duration (silence after
 * them); writes `output`, or replaces the video when it is null. A failure leaves no output.
 */
class VideoMaker(
    private val path: String,
    private val musicPaths: List<String>,
    private val videoDuration: Int,
    private val output: String?
) {
    fun make(): Boolean {
        // In-place mode writes beside the video and renames over it: /x/v.mp4 goes through
        // /x/audio_v.mp4.
        val target = output ?: File(File(path).parent, "audio_" + File(path).name).path
        val commands = arrayListOf("-y", "-i", path)
        var inputs = ""
        musicPaths.forEachIndexed { i, music ->
            commands += listOf("-i", music)
            // Input 0 is the video, so music i is input i + 1. Two files give [1:a][2:a].
            inputs += "[${i + 1}:a]"
        }
        // apad extends the joined audio with silence, and -t cuts the output at videoDuration
        // seconds. The video is copied, and the audio is encoded as AAC.
        commands += listOf(
            "-filter_complex", "${inputs}concat=n=${musicPaths.size}:v=0:a=1,apad[a]",
            "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-c:a", "aac",
            "-t", "$videoDuration", target
        )
        // The rename is tried only after FFmpeg returned 0. With output set, the exit code alone
        // decides.
        val done = Config.nativeFFmpegExecute(commands.toTypedArray()) == 0 &&
                (output != null || File(target).renameTo(File(path)))
        if (!done) {
            File(target).delete()
            // In in-place mode a failure deletes the source video too, so neither file remains.
            if (output == null) File(path).delete()
        }
        return done
    }
}
