/*
 * Runs the editor's preview and record buttons end to end, with native graphics on a fixed
 * 320x640dp mdpi screen. setUp stores the 360 quality, creates a RecordingService, passes its
 * binder to MenuServiceConnection, and starts MainActivity. Slides are built from solid-colour
 * PNGs decoded into SSImageFrames with a wipeleft transit. Sound comes from a 440 Hz tone
 * generated by ffmpeg. ffmpeg and ffprobe run as external processes, so both must be on the path.
 * Recording waits for service.resultEvent to reach 1 or 2. The tests then inspect the dialog, the
 * "isRecorded" flag, and the files in FileUtils.getVideoPath().
 */
package com.ralsania.slideshow

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageFrame
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.utils.Const
import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.activities.menu.MenuServiceConnection
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.MediaAudio
import com.ralsania.slideshow.service.RecordingService
import com.ralsania.slideshow.views.dialog.SSRecordingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityMainBindingImpl
import unnamed.Preferences
import java.io.File

/** J14 preview and J15 record, from the editor's play and record buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-mdpi")
class RecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * listFiles gives null when the folder is missing, and orEmpty turns that into an empty list.
     */
    private val videos get() = File(FileUtils.getVideoPath()).listFiles().orEmpty().toList()
    private lateinit var service: RecordingService
    private lateinit var editor: MainActivity

    @Before
    fun setUp() {
        Preferences.getInstance().putString("quality", Const.Q_360)
        service = Robolectric.buildService(RecordingService::class.java).create().get()
        val intent = Intent(app, RecordingService::class.java)
        // Connects the service by passing its binder straight to MenuServiceConnection, with no
        // bindService call.
        MenuServiceConnection().onServiceConnected(ComponentName(app, RecordingService::class.java), service.onBind(intent)!!)
        editor = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Slides as the editor holds them: each with an image decoded from a PNG file, the first selected. */
    private fun slides(vararg colors: Int, seconds: Int = 2) {
        val view = editor.binding.slideView
        val frames = colors.mapIndexed { i, color ->
            val file = File(app.cacheDir, "image$i.png")
            file.outputStream().use {
                Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Each image is sized to the slide view's measured width and height after setup.
            val image = SSImageFrame(BitmapFactory.decodeFile(file.path), view.width.toFloat(), view.height.toFloat())
            // The duration is in milliseconds, so the default of 2 seconds gives 2000. Only slide
            // 0 is marked selected.
            SSFrame(seconds * 1000, mutableListOf(image), isSelected = i == 0, transit = SSTransit("wipeleft", "Swipe Left"))
        }
        editor.viewModel.frames.value = frames.toMutableList()
        editor.viewModel.selectedIndex.value = 0
    }

    private fun sound(file: File) {
        // Replaces the app's sound list with one selected entry at the given path.
        App.getInstance().audios = listOf(MediaAudio().apply { path = file.path; isSelected = true })
    }

    private fun tone(): File {
        val file = File(app.cacheDir, "tone.wav")
        // The lavfi sine source writes 5 s of 440 Hz, longer than any slideshow here, and -y
        // overwrites an earlier tone.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=5", file.path)
        return file
    }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        // Reads all of the output, with stderr merged into it, before waiting, so a full pipe
        // cannot stall the child process.
        return process.inputStream.bufferedReader().readText().also { process.waitFor() }
    }

    private fun idleUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Fails once timeoutMs has passed. Each pass idles the main looper and sleeps 20 ms so
            // that background encoding can progress.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun clickPlay() = tap((editor.binding as ActivityMainBindingImpl).mboundView7)
    private fun clickRecord() = tap((editor.binding as ActivityMainBindingImpl).mboundView1)

    /** Records and returns the result the dialog shows (1 success, 2 failure). */
    private fun record(): Int {
        clickRecord()
        // Polls until the service reports 1 (success) or 2 (failure).
        idleUntil { service.resultEvent.value.let { it == 1 || it == 2 } }
        return service.resultEvent.value!!
    }

    /** ffprobe's stream types of the video, then its length in seconds. */
    private fun probe(video: File) = run(
        "ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "default=nw=1:nk=1", video.path
    ).trim().lines()

    @Test
    fun previewPlaysTheSelectedSlideUntilASecondClickOrItsEnd() {
        slides(Color.RED, seconds = 30)
        clickPlay()
        // isRecording is also set during preview.
        assertTrue(editor.binding.isRecording!!)
        idleUntil { editor.binding.ivPreview.drawable != null }
        val shown = (editor.binding.ivPreview.drawable as BitmapDrawable).bitmap
        // The preview's centre pixel shows the red slide.
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))
        clickPlay()
        // A second click on play stops the preview, and the image is cleared.
        idleUntil(5_000) { editor.binding.isRecording == false }
        assertNull(editor.binding.ivPreview.drawable)

        // Shortening the slide to 3000 ms lets the preview end on its own within the 5 s wait.
        editor.viewModel.currentFrame()!!.duration = 3000
        (editor.binding as ActivityMainBindingImpl).mboundView7.performClick()
        assertTrue(editor.binding.isRecording!!)
        idleUntil(5_000) { editor.binding.isRecording == false }
        assertNull(editor.binding.ivPreview.drawable)
    }

    @Test
    fun recordWritesTheSlidesWithTheirTransitAndSoundIntoTheVideoFolder() {
        slides(Color.RED, Color.BLUE)
        sound(tone())

        assertEquals(1, record())
        val dialog = ShadowDialog.getLatestDialog() as SSRecordingDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.success), dialog.binding.title)
        assertEquals(100, dialog.binding.progress)
        // The service ran in the foreground under its own notification.
        assertEquals(service.notificationId, shadowOf(service).lastForegroundNotificationId)
        assertTrue(Preferences.getInstance().getBoolean("isRecorded"))
        val video = videos.single()
        // probe's lines are the stream types and then the length, for example "video", "audio",
        // "3.000000".
        val (video1, audio, seconds) = probe(video)
        assertEquals(listOf("video", "audio"), listOf(video1, audio))
        // Two 2 s slides give 3 s, one second less than back to back. The single slide in the next
        // test keeps its full 2 s.
        assertEquals(3.0, seconds.toDouble(), 0.1)
        // half way through the wipe, the first slide shows on one side and the second on the other
        val mid = File(app.cacheDir, "mid.png")
        // Extracts the frame at 1.5 s, which falls inside the wipe between the two slides.
        run("ffmpeg", "-y", "-ss", "1.5", "-i", video.path, "-frames:v", "1", mid.path)
        val frame = BitmapFactory.decodeFile(mid.path)
        // Samples the middle row at 30% and 70% of the width.
        val sides = listOf(frame.getPixel(frame.width * 3 / 10, frame.height / 2), frame.getPixel(frame.width * 7 / 10, frame.height / 2))
        // Maps each pixel to (red, blue) halves: pure red gives (255/128, 0/128) = (1, 0). The set
        // must hold one red side and one blue side, in either order.
        assertEquals(setOf(1 to 0, 0 to 1), sides.map { Color.red(it) / 128 to Color.blue(it) / 128 }.toSet())
    }

    @Test
    fun recordOfOneSlideWritesItAlone() {
        slides(Color.GREEN)
        sound(tone())

        assertEquals(1, record())
        val (video, audio, seconds) = probe(videos.single())
        assertEquals(listOf("video", "audio"), listOf(video, audio))
        assertEquals(2.0, seconds.toDouble(), 0.1)
    }

    @Test
    fun aFailedEncodeGivesTheFailureAndNoVideo() {
        slides(Color.RED, Color.BLUE)
        // The file is not a real WAV, so the encode fails.
        sound(File(app.cacheDir, "broken.wav").apply { writeText("not a sound") })

        assertEquals(2, record())
        assertEquals(app.getString(R.string.failure), (ShadowDialog.getLatestDialog() as SSRecordingDialog).binding.title)
        // A failed encode leaves no video behind and does not set "isRecorded".
        assertEquals(emptyList<File>(), videos)
        assertFalse(Preferences.getInstance().getBoolean("isRecorded"))
    }

    @Test
    fun recordWithoutSlidesOrSoundOnlyTellsWhy() {
        // With no slides, record only shows the no_frame toast.
        clickRecord()
        assertEquals(app.getString(R.string.no_frame), ShadowToast.getTextOfLatestToast())

        slides(Color.RED)
        clickRecord()
        assertEquals(app.getString(R.string.no_sound), ShadowToast.getTextOfLatestToast())
        // With slides but no sound, the service never receives a result, so no recording started.
        assertNull(service.resultEvent.value)
        assertEquals(emptyList<File>(), videos)
    }
}
