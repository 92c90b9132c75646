/*
 * Drives the style-pack screens and the animate screen under Robolectric with native graphics.
 * Before each test, one pack and four pictures are written into the app's files directory.
 * collections() builds the list screen after setting the recorded flag and the app's styles. Tests
 * tap rows with tapRow and pass each started screen's result back into the list through its
 * shadow's receiveResult, so the flow runs in order: list, style screen, image picker, animate.
 * animate() builds the animate screen straight from an intent that carries picked images, then
 * waits until its frame adapter exists.
 */
package com.ralsania.slideshow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.activities.animate.AnimateActivity
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.activities.style.StyleActivity
import com.ralsania.slideshow.activities.stylecollection.StyleCollectionActivity
import com.ralsania.slideshow.models.MediaImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.DialogConfirmBinding
import unnamed.Preferences
import unnamed.SSConfirmDialog
import unnamed.SplashTask
import java.io.File

/** J18 styles flow (StyleCollectionActivity, StyleActivity) and J19 animate (AnimateActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StylesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a 32x18 red PNG under filesDir, creating its parent folders, and returns the file's
     * absolute path (this.path), not the relative path that was passed in.
     */
    private fun png(path: String) = File(app.filesDir, path).run {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        this.path
    }

    /** A style pack "Love" on disk with two styles, and the pictures p1..p4 of the media store. */
    @Before
    fun setUp() {
        // The pack Love gets a cover and two style subfolders, a and b. The tests expect these two
        // styles to show as two rows on the style screen and as two items in the animate style
        // list.
        png("Background/Love/cover.png")
        png("Background/Love/a/-1_true_false_true.png")
        png("Background/Love/b/0_true_false_true_0.5.png")
        (1..4).forEach { png("p$it.png") }
    }

    /**
     * Styles are assigned before setup(), so the list sees them when it is created. Entries passed
     * in more come after those read from disk, so with the one pack on disk an extra entry is the
     * third row.
     */
    private fun collections(recorded: Boolean, vararg more: SStyleCollections): StyleCollectionActivity {
        Preferences.getInstance().putBoolean("isRecorded", recorded)
        App.getInstance().styles.value = FileUtils.readBackground() + more
        return Robolectric.buildActivity(StyleCollectionActivity::class.java).setup().get()
    }

    @Test
    fun stylesFlowLeadsFromACollectionThroughThreeImagesToAnimate() {
        // With one pack on disk, two rows are expected. Row 0 finishes the list at once (see
        // unnamedEntryReturnsAtOnce), and row 1 opens the Love pack.
        val list = collections(recorded = true)
        assertEquals(2, list.binding.recycler.adapter!!.itemCount)
        tapRow(list.binding.recycler, 1)
        // The list starts the style screen for a result. The same intent is handed back with
        // receiveResult, so the list can match the reply to its request.
        val toStyle = shadowOf(list).nextStartedActivityForResult.intent
        val styles = Robolectric.buildActivity(StyleActivity::class.java, toStyle).setup().get()
        assertEquals("Love", styles.binding.toolbar.titleView.text.toString())
        // Styles show up after background work, so waitUntil keeps running the looper until both
        // rows exist.
        waitUntil { styles.binding.recycler.adapter!!.itemCount == 2 }
        tapRow(styles.binding.recycler, 1)
        // Tapping style row 1 sets the style screen's result. Once the list receives it, it is
        // expected to start the image picker next.
        shadowOf(list).receiveResult(toStyle, shadowOf(styles).resultCode, shadowOf(styles).resultIntent)

        val toImages = shadowOf(list).nextStartedActivityForResult.intent
        // extra.max caps the picker at three images.
        assertEquals(3, toImages.getIntExtra("extra.max", 0))
        // Registers PickersTest.MediaRows under the authority media and grants the storage
        // permissions before the picker is built, so the picker can list p1..p4.
        Robolectric.setupContentProvider(PickersTest.MediaRows::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picker = Robolectric.buildActivity(ImageActivity::class.java, toImages).setup().get()
        (0..2).forEach { tapRow(picker.binding.lvMedia, it) }
        // After the first three rows are tapped, the toolbar's left icon ends the picker with its
        // result. The list turns that result into a plain start of the animate screen, not a start
        // for a result.
        picker.binding.toolbar.leftIcon.performClick()
        shadowOf(list).receiveResult(toImages, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The animate intent carries collection position 1, style position 1 (the second style row
        // tapped) and the three picked images as a serialized array.
        val toAnimate = shadowOf(list).nextStartedActivity
        assertEquals(AnimateActivity::class.java.name, toAnimate.component!!.className)
        assertEquals(1, toAnimate.getIntExtra("extraPosition", 0))
        assertEquals(1, toAnimate.getIntExtra("extraStylePosition", 0))
        assertEquals(3, (toAnimate.getSerializableExtra(MediaImage::class.java.name) as Array<*>).size)
    }

    @Test
    fun unnamedEntryReturnsAtOnce() {
        val list = collections(recorded = true)
        // Row 0 starts no second screen here. It sets RESULT_OK on the list and finishes it.
        tapRow(list.binding.recycler, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertTrue(list.isFinishing)
    }

    @Test
    fun linkedEntryAsksFirstAndTheIndexShiftsWhileNotRecorded() {
        // With isRecorded false, each row maps to the position one higher. Row 1 sends
        // extraPosition 2, and row 2, the linked Spring entry, sends 3.
        val list = collections(recorded = false, SStyleCollections("Spring", link = "file:/nowhere.zip"))
        tapRow(list.binding.recycler, 1)
        assertEquals(2, shadowOf(list).nextStartedActivityForResult.intent.getIntExtra("extraPosition", 0))

        tapRow(list.binding.recycler, 2)
        // A linked entry starts nothing until its confirm dialog's positive button is clicked.
        assertNull(shadowOf(list).nextStartedActivityForResult)
        val dialog = ShadowDialog.getLatestDialog() as SSConfirmDialog
        (dialog.binding as DialogConfirmBinding).positiveButton.performClick()
        val toStyle = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(3, toStyle.getIntExtra("extraPosition", 0))
        // the last entry shifted past the list: an empty style screen, which closes
        val styles = Robolectric.buildActivity(StyleActivity::class.java, toStyle).setup().get()
        // Position 3 is past both collections. The style screen is expected to show no rows and to
        // finish when its right icon is clicked.
        idle()
        assertEquals(0, styles.binding.recycler.adapter!!.itemCount)
        styles.binding.toolbar.rightIcon.performClick()
        assertTrue(styles.isFinishing)
    }

    /**
     * Image paths p1.. match the files setUp wrote. The wait on frameAdapter covers loading that
     * finishes after setup() returns.
     */
    private fun animate(images: Int, position: Int = 1): AnimateActivity {
        val intent = Intent(app, AnimateActivity::class.java).putExtra("extraPosition", position).putExtra("extraStylePosition", 0)
            .putExtra(MediaImage::class.java.name, Array(images) { i -> MediaImage().apply { path = "${app.filesDir}/p${i + 1}.png" } })
        return Robolectric.buildActivity(AnimateActivity::class.java, intent).setup().get().also { a ->
            waitUntil { a.binding.frameAdapter != null }
        }
    }

    @Test
    fun animateShowsAndPlaysTheFramesOfThreePickedImagesAndHandsTheSlideOver() {
        App.getInstance().styles.value = FileUtils.readBackground()
        // For three picked images, two frame items holding three images each are expected. Before
        // any tap, the first style item is expected to be the current frame.
        val animate = animate(3)
        val frames = animate.binding.frameAdapter!!.items!!
        assertEquals(2, frames.size)
        assertTrue(frames.all { it.frame.size == 3 })
        assertEquals(2, animate.binding.styleAdapter!!.itemCount)
        assertSame(animate.binding.styleAdapter!!.items!![0], animate.currentFrame)
        // A BitmapDrawable in the preview shows that the current frame was rendered.
        waitUntil { animate.binding.ivPreview.drawable is BitmapDrawable }

        // Tapping frame row 1 moves the selection off the style item. The right icon then hands
        // that frame to App.currentFrame, starts MainActivity and finishes.
        tapRow(animate.binding.frames, 1)
        assertSame(frames[1], animate.currentFrame)
        assertTrue(frames[1].isSelected && !animate.binding.styleAdapter!!.items!![0].isSelected)
        animate.binding.toolbar.rightIcon.performClick()
        assertSame(frames[1], App.getInstance().currentFrame)
        assertEquals(MainActivity::class.java.name, shadowOf(animate).nextStartedActivity.component!!.className)
        assertTrue(animate.isFinishing)
    }

    @Test
    fun firstColourElseStyleElseFrameIsSelected() {
        // With the splash task run first, the test expects the first colour item to be current.
        SplashTask.INSTANCE()
        idle()
        val coloured = animate(1)
        assertSame(coloured.binding.colorAdapter!!.items!![0], coloured.currentFrame)

        // After the Effect folder and style b are deleted and styles are read again, no style
        // adapter is expected, so the first frame item becomes current.
        FileUtils.deleteFile("${app.filesDir}/Effect")
        File(app.filesDir, "Background/Love/b").deleteRecursively()
        App.getInstance().styles.value = FileUtils.readBackground()
        val plain = animate(1)
        assertNull(plain.binding.styleAdapter)
        assertSame(plain.binding.frameAdapter!!.items!![0], plain.currentFrame)
    }
}
