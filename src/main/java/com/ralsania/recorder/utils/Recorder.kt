/*
 * Runs recording and export of slideshow videos. startPreview and startRecord each start a
 * RecordSession, stop clears its shared running flag, and draw and drawBackground pass work to the
 * VideoFrameRenderer singleton. combineVideo joins the clips recorded in the temporary folder into
 * one video with ffmpeg xfade transitions, then gives that video and the audio to VideoMaker. It
 * expects one clip file per duration in that folder, and exactly one file when there is a single
 * duration. loadBitmap and loadMovie decode a style's image or GIF once and cache it on the style.
 */
package com.ralsania.recorder.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Movie
import android.util.Size

import androidx.annotation.Keep

import com.arthenica.mobileffmpeg.Config
import com.ralsania.recorder.lib.Listener
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.models.SStyle

import java.io.File

import unnamed.CombineArgs
import unnamed.PreviewListener
import unnamed.RecordSession
import unnamed.StoragePaths
import unnamed.VideoFrameRenderer
import unnamed.VideoMaker

@Keep
object Recorder {
    @JvmStatic
    fun combineVideo(
        audio: List<String>,
        duration: List<Int>,
        transit: List<SSTransit?>
    ): Boolean {
        // Without durations there is nothing to join.
        if (duration.isEmpty()) return false
        if (duration.size > 1) {
            // args also acts as the comparator for sortWith below, and it supplies the durations,
            // transits and transition length per clip.
            val args = CombineArgs(audio, duration, transit)
            try {
                val videoDir = File(StoragePaths.tempDir())
                // "-y" lets ffmpeg overwrite an existing output file.
                val commands = arrayListOf("-y")
                var filter = ""
                var mergedDuration = 0
                // Label of the stream that the next xfade takes as its first input; it starts as
                // input 0.
                var output = "0"
                videoDir.listFiles()?.let { videos ->
                    videos.sortBy { it.name }
                    if (videos.isNotEmpty()) {
                        videos.sortWith(args)
                        // chain each clip onto the previous result with an xfade transition
                        for (i in 0..videos.lastIndex) {
                            // transits[i] is the transition leaving clip i and going into clip
                            // i+1.
                            val clipTransit = args.transits[i]
                            val transitTime = if (clipTransit == null) 1
                            else args.transitDuration

                            // mergedDuration is where the next clip starts on the merged timeline.
                            mergedDuration += args.durations[i]
                            commands.add("-i")
                            commands.add(videos[i].path)

                            if (i < videos.lastIndex) {
                                // With durations 5, 4, 6 and transition time 1, the offsets are 4,
                                // then 7, and the final mergedDuration is 13. The filter is
                                // "[0][1]xfade…offset=4[a01];[a01][2]xfade…offset=7".
                                val offset = mergedDuration - transitTime
                                if (i == videos.lastIndex - 1) {
                                    // The last xfade gets no output label, so its result becomes
                                    // the output of the filter graph.
                                    filter += "[$output][${i + 1}]xfade=transition=${clipTransit?.id ?: "fade"}:duration=${transitTime}:offset=$offset"
                                } else {
                                    val label = "a0${i + 1}"
                                    filter += "[$output][${i + 1}]xfade=transition=${clipTransit?.id ?: "fade"}:duration=${transitTime}:offset=$offset[$label];"
                                    output = label
                                }
                                // The overlap is taken off, so the next offset is measured on the
                                // merged timeline rather than as a plain sum of durations.
                                mergedDuration = offset
                            }
                        }
                        val outputPath = StoragePaths.outputPath()
                        // For ffmpeg's -q:v, lower values mean higher quality, and 1 is the best.
                        commands.add("-q:v")
                        commands.add("1")
                        commands.add("-filter_complex")
                        commands.add(filter)
                        commands.add(outputPath)
                        // A zero exit code means ffmpeg succeeded; the final mergedDuration is
                        // passed on for the audio.
                        return if (0 == Config.nativeFFmpegExecute(commands.toTypedArray())) {
                            VideoMaker(outputPath, args.audio, mergedDuration, null).make()
                        } else {
                            // A failed run's partial output is removed.
                            File(outputPath).delete()
                            false
                        }
                    } else return false
                } ?: return false
            } catch (e: Exception) {
            } finally {
                // the temporary clips are removed whatever the outcome
                File(StoragePaths.tempDir()).listFiles()?.forEach { it.delete() }
            }
        } else {
            // With one duration, the single file in the temporary folder is used as it is, without
            // ffmpeg.
            val files = File(StoragePaths.tempDir()).listFiles() ?: emptyArray()
            if (files.size == 1)
                return VideoMaker(
                    path = files[0].path,
                    musicPaths = audio,
                    videoDuration = duration[0],
                    output = StoragePaths.outputPath()
                ).make()
        }
        // Reached after an exception in the multi-clip branch, or when the single-duration branch
        // does not find exactly one file.
        return false
    }

    @JvmStatic
    fun draw(
        context: Context,
        frame: SSFrame?,
        canvas: Canvas?,
        w: Int,
        h: Int,
        previewScale: Float = 0f,
    ) {
        VideoFrameRenderer.INSTANCE.draw(
            context, frame, canvas, w, h, false, previewScale
        )
    }

    @JvmStatic
    fun drawBackground(
        background: List<SStyle>,
        canvas: Canvas?,
        w: Int,
        h: Int,
        previewScale: Float = 0f
    ) {
        VideoFrameRenderer.INSTANCE.drawStyles(
            background, canvas, w, h, previewScale, 255
        )
    }

    @JvmStatic
    fun loadBitmap(style: SStyle) {
        // Decodes only when nothing is cached; a failed decode leaves null, so the next call tries
        // again.
        if (style.bitmap == null) style.bitmap = BitmapFactory.decodeFile(style.path)
    }

    @JvmStatic
    fun loadMovie(style: SStyle) {
        if (style.mMovie == null) style.mMovie = Movie.decodeFile(style.path)
    }

    @JvmStatic
    fun startPreview(
        context: Context,
        frame: SSFrame,
        w: Int,
        h: Int,
        listener: PreviewListener
    ): Boolean {
        // A preview uses index 0 and reports through the named previewListener instead of a
        // recording Listener.
        return RecordSession(
            context, frame, Size(w, h), 0,
            previewListener = listener
        ).start()
    }

    @JvmStatic
    fun startRecord(
        context: Context, index: Int,
        frame: SSFrame, w: Int, h: Int, quality: String?, listener: Listener,
    ): Boolean {
        return RecordSession(
            context, frame, Size(w, h),
            index, quality, listener
        ).start()
    }

    @JvmStatic
    fun stop() {
        // This only clears the shared flag; it does not wait for a running session to finish.
        RecordSession.isRunning = false
    }
}
