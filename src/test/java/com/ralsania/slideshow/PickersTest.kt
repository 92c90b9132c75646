/*
 * Tests the audio and image pickers, both MediaPickActivity subclasses, against MediaRows, a
 * content provider registered under the "media" authority. MediaRows answers queries by the URI's
 * second path segment: four image rows pointing at filesDir/p1.png to p4.png, or two audio rows.
 * It records each cursor it returns so that a test can check they were all closed. start grants or
 * withholds the storage permissions and passes the pick limit as "extra.max". The tests cover a
 * sound result reaching the editor's label, a refused permission, single and capped multiple image
 * picks, and clearing the selection.
 */
package com.ralsania.slideshow

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.activities.media.AudioActivity
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.MediaImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MediaPickActivity
import java.io.File

/** J11 sound picker and J17 image picker, over the device's media rows (a "media" provider). */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The device's media store: images (filesDir/p1.png..p4.png) and audio rows by their content URI. */
    class MediaRows : ContentProvider() {
        // Shared by all instances and all tests, so setUp clears it before each test.
        companion object { val cursors = mutableListOf<Cursor>() }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? =
            when (uri.pathSegments.getOrNull(1)) {
                "images" -> MatrixCursor(arrayOf("_id", "_data")).apply {
                    (1..4).forEach { addRow(arrayOf(it, "${context!!.filesDir}/p$it.png")) }
                }
                "audio" -> MatrixCursor(arrayOf("_id", "album_id", "title", "artist", "_data", "duration", "_size")).apply {
                    addRow(arrayOf(1, 7, "Rain", "Ann", "/sdcard/Music/rain.mp3", 61000, 1200))
                    addRow(arrayOf(2, 8, "Wind", "Bob", "/sdcard/Music/wind.mp3", 5000, 300))
                }
                else -> null
            }?.also { cursors += it }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        // Registers MediaRows under "media", the media store's own authority, so the pickers'
        // queries land here instead.
        Robolectric.setupContentProvider(MediaRows::class.java, "media")
        MediaRows.cursors.clear()
    }

    /**
     * The limit defaults to 0. Without grant, the picker starts with no storage permission and
     * must ask for it.
     */
    private fun <A : MediaPickActivity<*>> start(type: Class<A>, max: Int = 0, grant: Boolean = true): A {
        if (grant) shadowOf(app).grantPermissions(*storage)
        return Robolectric.buildActivity(type, Intent(app, type).putExtra("extra.max", max)).setup().get()
    }

    @Test
    fun soundPickerReturnsTheTappedSoundsToTheEditorLabel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's image button starts AudioActivity for a result, and the test captures
        // that intent.
        main.binding.bottomBarImage.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivityForResult
        assertEquals(AudioActivity::class.java.name, intent.intent.component!!.className)

        shadowOf(app).grantPermissions(*storage)
        val picker = Robolectric.buildActivity(AudioActivity::class.java, intent.intent).setup().get()
        assertEquals(2, picker.binding.lvMedia.adapter!!.itemCount)
        tapRow(picker.binding.lvMedia, 0)
        tapRow(picker.binding.lvMedia, 1)
        // Tapping row 1 a second time unselects it, which leaves only "Rain" selected.
        tapRow(picker.binding.lvMedia, 1)
        // The right icon confirms the pick, and the selection is read back from
        // App.getInstance().audios.
        picker.binding.toolbar.rightIcon.performClick()

        assertEquals(listOf("Rain"), App.getInstance().audios!!.filter { it.isSelected }.map { it.title })
        // The first sound's id is 7, its album_id column, not its _id of 1.
        assertEquals(7L, App.getInstance().audios!![0].id)
        // Hands the picker's result code and intent back to the editor, whose sound label then
        // counts one selected sound.
        shadowOf(main).receiveResult(intent.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(main.getString(R.string.number_sound_selected, 1), main.binding.tvSound.text.toString())
    }

    @Test
    fun refusedStoragePermissionClosesThePicker() {
        val picker = start(AudioActivity::class.java, grant = false)
        val request = shadowOf(picker).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        // Answers the request with every permission denied.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(picker.isFinishing)
    }

    @Test
    fun imagePickerSinglePickReturnsTheTappedImage() {
        val picker = start(ImageActivity::class.java, max = 1)
        assertEquals(4, picker.binding.lvMedia.adapter!!.itemCount)
        // With max 1, a single tap returns at once, and row 2 is p3.png.
        tapRow(picker.binding.lvMedia, 2)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("BaseMedia") as MediaImage
        assertEquals("${app.filesDir}/p3.png", picked.path)
        // Every cursor that MediaRows handed out must have been closed by the picker.
        assertTrue(MediaRows.cursors.all { it.isClosed })
    }

    @Test
    fun imagePickerMultiPickStopsAtMaxAndReturnsTheSelection() {
        val picker = start(ImageActivity::class.java, max = 2)
        tapRow(picker.binding.lvMedia, 0)
        tapRow(picker.binding.lvMedia, 3)
        // The title reads selected/max, here 2/2.
        assertEquals("2/2", picker.binding.toolbar.titleView.text.toString())
        tapRow(picker.binding.lvMedia, 1)
        // A third pick at the limit is refused with the max_selected toast.
        assertEquals(picker.getString(R.string.max_selected), ShadowToast.getTextOfLatestToast())
        tapRow(picker.binding.lvMedia, 0)
        // Dropping row 0 frees a slot for row 1, so the count stays 2/2 with rows 1 and 3 chosen.
        tapRow(picker.binding.lvMedia, 1)
        assertEquals("2/2", picker.binding.toolbar.titleView.text.toString())
        // The left icon returns the selection as an array stored under MediaImage's class name.
        picker.binding.toolbar.leftIcon.performClick()

        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(picker).resultIntent.getSerializableExtra(MediaImage::class.java.name) as Array<MediaImage>
        // p2 comes before p4 although row 3 was picked first, so the returned order follows the
        // rows.
        assertEquals(listOf("p2.png", "p4.png"), picked.map { File(it.path).name })
    }

    @Test
    fun imagePickerRightActionClearsTheSelection() {
        val picker = start(ImageActivity::class.java, max = 3)
        tapRow(picker.binding.lvMedia, 0)
        tapRow(picker.binding.lvMedia, 1)
        // The right icon clears every selection and resets the title to the photo label.
        picker.binding.toolbar.rightIcon.performClick()
        idle()
        assertEquals(picker.getString(R.string.photo), picker.binding.toolbar.titleView.text.toString())
        assertTrue(picker.adapter.items!!.none { it.isSelected })
    }
}
