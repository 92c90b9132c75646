/*
 * Robolectric tests of the files kept under filesDir. They cover start-up reading the style packs
 * and unpacking the effects once, a saved slideshow reading back, and deleting the drafts without
 * touching the finished videos.
 */
package com.ralsania.recorder.utils

import android.os.Looper
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.models.SStyle
import com.ralsania.slideshow.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SplashTask
import java.io.File

/** J24: the files the app keeps under filesDir. */
@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    private val root = App.instance.filesDir

    /**
     * Creates any missing parent folders and writes placeholder content, because only the paths
     * matter to the code under test.
     */
    private fun file(path: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun startUpReadsTheStylePacksAndUnpacksTheEffectsOnce() {
        val cover = file("Background/Hearts/cover.png")
        // The expected SStyle values below show how file names map to fields: the level first,
        // then the flags, then optional width and height.
        val under = file("Background/Hearts/pink/-1_true_false_true.png")
        val over = file("Background/Hearts/pink/2_false_true_false_0.5_0.25.gif")
        // Absent from the expected list, so files that are not images are skipped.
        file("Background/Hearts/pink/readme.txt")

        SplashTask.INSTANCE()
        // styles is set with postValue, so the main looper has to run before the value can be
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val styles = App.instance.styles.value!!
        // An entry with no name comes before the pack read from disk.
        assertEquals(listOf(null, "Hearts"), styles.map { it.name })
        assertEquals(cover.path, styles[1].image)
        assertEquals(
            listOf(
                SStyle(under.path, false, -1, true, false, true, null, null),
                SStyle(over.path, true, 2, false, true, false, 0.5f, 0.25f)
            ),
            styles[1].frames.single().background.sortedBy { it.level }
        )
        // The bundled effects unpack to two layers, with levels 0 and 1.
        assertEquals(listOf(0, 1), FileUtils.getEffect().background.map { it.level }.sorted())

        // The folder is emptied and start-up runs again; the effects stay empty, which shows the
        // unpacking happens only once.
        File(root, "Effect").listFiles()!!.forEach { it.delete() }
        SplashTask.INSTANCE()
        assertEquals(0, FileUtils.getEffect().background.size)
    }

    @Test
    fun aSavedSlideshowReadsBack() {
        FileUtils.saveSlideshow(arrayListOf(SSFrame(3000, transit = SSTransit("wipeleft", "Swipe Left"))))

        val saved = File(root, "Slideshow").listFiles()!!.single()
        // Reads back the single file that saveSlideshow wrote under Slideshow.
        val slide = FileUtils.readSlideshow<ArrayList<SSFrame>>(saved.path).single()
        assertEquals(3000, slide.duration)
        assertEquals(SSTransit("wipeleft", "Swipe Left"), slide.transit)
    }

    @Test
    fun deleteDraftRemovesTheDraftsOnly() {
        file("VideoDraft/1/clip.mp4")
        file("ImageDraft/image.png")
        val video = file("Video/video_1.mp4")

        FileUtils.deleteDraft()

        // Both draft folders are removed completely, while Video is left alone.
        assertFalse(File(root, "VideoDraft").exists())
        assertFalse(File(root, "ImageDraft").exists())
        assertTrue(video.exists())
    }
}
