/*
 * Drives GalleryActivity under Robolectric over two small files placed in filesDir/Video. A long
 * press enters select mode, where the toolbar title shows the selected count and the right icon
 * becomes delete. In that mode the secondary icon starts a share chooser, and confirming the
 * delete dialog removes the file and resets the title. A plain tap outside select mode starts an
 * ACTION_VIEW intent whose content URI must read back the same bytes as the file on disk.
 */
package com.ralsania.slideshow

import android.content.Intent
import android.net.Uri
import com.ralsania.slideshow.activities.gallery.GalleryActivity
import com.ralsania.slideshow.best.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DialogConfirmBinding
import unnamed.SSConfirmDialog
import java.io.File

/** J20 gallery: the saved videos under filesDir/Video. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val videos = File(app.filesDir, "Video")

    private fun gallery(): GalleryActivity {
        videos.mkdirs()
        File(videos, "a.mp4").writeText("video a")
        File(videos, "b.mp4").writeText("video b")
        // Polls until the adapter lists both files, so every test starts with rows 0 and 1 ready
        // to tap.
        return Robolectric.buildActivity(GalleryActivity::class.java).setup().get().also { g ->
            waitUntil { g.binding.lvGallery.adapter!!.itemCount == 2 }
        }
    }

    private fun title(g: GalleryActivity) = g.binding.toolbar.titleView.text.toString()

    @Test
    fun galleryDeletesTheSelectedVideo() {
        val g = gallery()
        tapRow(g.binding.lvGallery, 0, long = true)
        assertEquals(g.getString(R.string.count_selected, 1), title(g))
        assertEquals(R.drawable.ic_delete, shadowOf(g.binding.toolbar.rightIcon.drawable).createdFromResId)

        g.binding.toolbar.secondaryIcon.performClick()
        // The started activity is a chooser, and the real share intent sits in its EXTRA_INTENT.
        // That intent's EXTRA_STREAM holds one URI for the single selected video.
        val share = shadowOf(g).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(1, share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)

        g.binding.toolbar.rightIcon.performClick()
        idle()
        ((ShadowDialog.getLatestDialog() as SSConfirmDialog).binding as DialogConfirmBinding).positiveButton.performClick()
        idle()
        assertEquals(1, g.binding.lvGallery.adapter!!.itemCount)
        // Both the adapter and the Video folder drop to one entry, so the delete reached the disk
        // and not only the list.
        assertEquals(1, videos.list()!!.size)
        assertEquals(g.getString(R.string.gallery), title(g))
    }

    @Test
    fun deleteWithNoneSelectedShowsNoSelectedAndBackLeavesSelectMode() {
        val g = gallery()
        tapRow(g.binding.lvGallery, 1, long = true)
        // A second tap on the same row unselects it, which leaves select mode on with nothing
        // chosen.
        tapRow(g.binding.lvGallery, 1)
        g.binding.toolbar.rightIcon.performClick()
        // Delete with an empty selection only shows a toast, and the next line confirms that both
        // files remain.
        assertEquals(g.getString(R.string.no_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(2, videos.list()!!.size)
        // The left icon leaves select mode, so the title returns to the gallery name.
        g.binding.toolbar.leftIcon.performClick()
        idle()
        assertEquals(g.getString(R.string.gallery), title(g))
    }

    @Test
    fun tapOpensTheVideoInAViewerThroughAContentUri() {
        val g = gallery()
        tapRow(g.binding.lvGallery, 0)
        val view = shadowOf(g).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("video/*", view.type)
        assertEquals("content", view.data!!.scheme)
        val text = app.contentResolver.openInputStream(view.data!!)!!.use { it.reader().readText() }
        // The URI's bytes must match the adapter's first item, which ties the content URI to the
        // file that row shows.
        assertEquals(File(g.binding.adapter!!.items!![0].path).readText(), text)
    }
}
