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
        // An empty duration list means nothing was recorded.
        if (duration.isEmpty()) return false
        if (duration.size > 1) {
            val args = CombineArgs(audio, duration, transit)
            try {
                val videoDir = File(StoragePaths.tempDir())
                val commands = arrayListOf("-y")
                var filter = ""
                var inputIndex = 0
                var output = "0"
                videoDir.listFiles()?.let { videos ->
                    videos.sortBy { it.name }
                    if (videos.isNotEmpty()) {
                        // Sorted by name first, then by the CombineArgs ordering, so ties keep
                        // name order.
                        videos.sortWith(args)
                        // chain each clip onto the previous result with an xfade transition
                        for (i in 0..videos.lastIndex) {
                            val t = args.transits[i]
                            // Clips without a transit blend with a 1-second fade instead of the
                            // configured transit duration.
                            val transitTime = if (t == null) 1
                            else args.transitDuration

                            // inputIndex tracks where the next clip starts on the merged timeline.
                            inputIndex += args.durations[i]
                            commands.add("-i")
                            commands.add(videos[i].path)

                            if (i < videos.lastIndex) {
                                // Each xfade starts transitTime before the current end,
                                // overlapping the clips; with durations 5 and 4 and a 1-second
                                // fade, offset is 4 and the total becomes 8.
                                val lastInputIndex = inputIndex - transitTime
                                // The last xfade carries no output label so its result becomes the
                                // final stream; earlier ones feed labels a01, a02 and so on.
                                if (i == videos.lastIndex - 1) {
                                    filter += "[$output][${i + 1}]xfade=transition=${t?.id ?: "fade"}:duration=${transitTime}:offset=$lastInputIndex"
                                } else {
                                    val line = "a0${i + 1}"
                                    filter += "[$output][${i + 1}]xfade=transition=${t?.id ?: "fade"}:duration=${transitTime}:offset=$lastInputIndex[$line];"
                                    output = line
                                }
                                inputIndex = lastInputIndex
                            }
                        }
                        val outPutPath = StoragePaths.outputPath()
                        commands.add("-q:v")
                        commands.add("1")
                        commands.add("-filter_complex")
                        commands.add(filter)
                        commands.add(outPutPath)
                        // A zero exit code means ffmpeg succeeded; the final inputIndex is the
                        // merged length passed on for the audio.
                        return if (0 == Config.nativeFFmpegExecute(commands.toTypedArray())) {
                            VideoMaker(outPutPath, args.audio, inputIndex, null).make()
                        } else {
                            // A failed run removes any partial output.
                            File(outPutPath).delete()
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
            val files = File(StoragePaths.tempDir()).listFiles() ?: emptyArray()
            // A single recording skips merging and goes straight to adding audio.
            if (files.size == 1)
                return VideoMaker(
                    path = files[0].path,
                    musicPaths = audio,
                    videoDuration = duration[0],
                    output = StoragePaths.outputPath()
                ).make()
        }
        return false
    }

    @JvmStatic
    fun draw(
        context: Context,
        frames: SSFrame?,
        canvas: Canvas?,
        w: Int,
        h: Int,
        previewScale: Float = 0f,
    ) {
        VideoFrameRenderer.INSTANCE.draw(
            context, frames, canvas, w, h, false, previewScale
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
    fun loadBitmap(it: SStyle) {
        if (it.bitmap == null) it.bitmap = BitmapFactory.decodeFile(it.path)
    }

    @JvmStatic
    fun loadMovie(it: SStyle) {
        if (it.mMovie == null) it.mMovie = Movie.decodeFile(it.path)
    }

    @JvmStatic
    fun startPreview(
        context: Context,
        frames: SSFrame,
        w: Int,
        h: Int,
        listener: PreviewListener
    ): Boolean {
        return RecordSession(
            context, frames, Size(w, h), 0,
            previewListener = listener
        ).start()
    }

    @JvmStatic
    fun startRecord(
        context: Context, index: Int,
        frames: SSFrame, w: Int, h: Int, quality: String?, listener: Listener,
    ): Boolean {
        return RecordSession(
            context, frames, Size(w, h),
            index, quality, listener
        ).start()
    }

    @JvmStatic
    fun stop() {
        // Clearing this shared flag is how a running session is told to stop.
        RecordSession.isRunning = false
    }
}
