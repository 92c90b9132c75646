/*
 * Checks the editor's slide strip, canvas and dialogs under Robolectric at 320x640 mdpi. Each test
 * builds MainActivity once as a property and runs the looper for one second. Slides are added
 * through the strip's last cell, answering the started StyleCollectionActivity with an empty OK
 * result. Images are added through the selected cell's icon, answering the ImageActivity request
 * with one MediaImage. Helpers render the canvas into a bitmap to read pixels and send touches
 * straight to it. confirm() reads the latest dialog as a BindingDialog with a confirm binding, so
 * it must come after that dialog is shown.
 */
package com.ralsania.slideshow.activities.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.App
import com.ralsania.slideshow.activities.media.ImageActivity
import com.ralsania.slideshow.activities.stylecollection.StyleCollectionActivity
import com.ralsania.slideshow.activities.transit.TransitActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.BaseMedia
import com.ralsania.slideshow.models.MediaImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.ActivityEffectBinding
import unnamed.BindingDialog
import unnamed.DialogConfirmBinding
import unnamed.EditTimeBinding
import unnamed.FrameItemBinding
import unnamed.ItemEffectBinding
import unnamed.StoragePaths
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-mdpi")
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()
    // The editor has been open a second: SlideControlFragment then observes the slide changes.
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    private val activity = controller.get()
    /**
     * The live list from the view model. Tests compare its items by identity.
     */
    private val slides get() = activity.viewModel.frames.value!!
    private val canvas get() = activity.binding.slideView

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The strip's cell at position (item_frame's binding). */
    private fun cell(position: Int): FrameItemBinding {
        // Scrolls before the lookup so the holder exists and is bound, with idles around the
        // scroll to let it settle. Position slides.size is the strip's add cell.
        idle()
        activity.binding.recycler.scrollToPosition(position)
        idle()
        val row = activity.binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView
        return DataBindingUtil.getBinding<FrameItemBinding>(row)!!
    }

    /**
     * Takes the next started activity intent from the application shadow. Each call consumes one
     * intent.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Answering the collection screen with an empty OK result is enough for the editor to add a
     * slide and select it.
     */
    private fun addSlide() {
        cell(slides.size).mboundView1.performClick()
        idle()
        val intent = started()
        assertEquals(StyleCollectionActivity::class.java.name, intent.component!!.className)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
        idle()
    }

    private fun pickImage(orientation: Int) {
        // Writes a 400x200 JPEG that is blue with its left 200x200 half red, then tags it with the
        // given EXIF orientation. Under EXIF, 1 means no turn, 3 a half turn, and 6 and 8 opposite
        // quarter turns.
        val file = File(app.filesDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.BLUE); clipRect(0, 0, 200, 200); drawColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            saveAttributes()
        }
        pick(file)
    }

    private fun pick(file: File) {
        cell(activity.viewModel.selectedIndex.value!!).selectedIcon.performClick()
        idle()
        val intent = started()
        assertEquals(ImageActivity::class.java.name, intent.component!!.className)
        // The picker is asked for at most one image. Its reply puts the image under BaseMedia's
        // simple name as the extra key.
        assertEquals(1, intent.getIntExtra("extra.max", 0))
        val image = MediaImage().apply { path = file.path }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(BaseMedia::class.java.simpleName, image))
        idle()
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as BindingDialog).binding as DialogConfirmBinding

    private fun pixel(x: Int, y: Int): Int {
        // Draws the canvas into a fresh bitmap so pixels are read as they would appear. A value of
        // 0 means a transparent pixel.
        val bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        canvas.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /**
     * The thresholds are loose to leave room for JPEG colour shifts.
     */
    private fun Int.isRed() = Color.red(this) > 200 && Color.blue(this) < 60

    private fun touch(action: Int, x: Float, y: Float) {
        // Coordinates are in the canvas's own pixels, and the idle after the event lets the redraw
        // run.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        idle()
    }

    @Test
    fun stripAddsSlidesAndATapSelectsOne() {
        // After two adds, the second slide is selected and empty, so pixel 80,90 is transparent.
        // Selecting slide 0 redraws the canvas with its red left half at that point.
        addSlide()
        pickImage(1)
        addSlide()
        assertEquals(2, slides.size)
        assertEquals(listOf(false, true), slides.map { it.isSelected })
        assertTrue(slides[1].frame.isEmpty())
        assertEquals(0, pixel(80, 90))

        shadowOf(canvas).clearWasInvalidated()
        cell(0).mboundView1.performClick()
        idle()
        assertEquals(0, activity.viewModel.selectedIndex.value)
        assertEquals(listOf(true, false), slides.map { it.isSelected })
        assertTrue(shadowOf(canvas).wasInvalidated())
        assertTrue(pixel(80, 90).isRed())
    }

    @Test
    fun relaunchWithCurrentFrameAppendsThatSlide() {
        addSlide()
        // A frame left in App.currentFrame is appended as the selected slide when the activity
        // gets a new intent, and that field is reset to null. Cell 1 then shows mboundView6, while
        // cell 0 hides it.
        val frame = SSFrame()
        App.getInstance().currentFrame = frame
        controller.newIntent(Intent(app, MainActivity::class.java))
        idle()
        assertTrue(slides.last() === frame)
        assertEquals(listOf(false, true), slides.map { it.isSelected })
        assertEquals(1, activity.viewModel.selectedIndex.value)
        assertEquals(null, App.getInstance().currentFrame)
        assertEquals(View.VISIBLE, cell(1).mboundView6.visibility)
        assertEquals(View.INVISIBLE, cell(0).mboundView6.visibility)
    }

    @Test
    fun pickedImageIsTurnedByItsExifOrientationAndFitsTheSlide() {
        addSlide()
        // The photo is 400x200, red on its left half: where the red lands tells the turn.
        for ((orientation, size, redAt) in listOf(
            Triple(3, 320 to 160, 300 to 80), Triple(6, 90 to 180, 45 to 10), Triple(8, 90 to 180, 45 to 170)
        )) {
            pickImage(orientation)
            val bitmap = slides[0].frame.last().bitmap
            assertEquals("orientation $orientation", size, bitmap.width to bitmap.height)
            assertTrue("orientation $orientation", bitmap.getPixel(redAt.first, redAt.second).isRed())
        }
        assertEquals(3, slides[0].frame.size)
        // Across three picks, the choose-image tip is expected to be shown only once.
        val tips = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .map { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() }
        assertEquals(1, tips.count { it == app.getString(R.string.choose_image) })
    }

    @Test
    fun anImageThatCannotBeDecodedAddsNothing() {
        addSlide()
        // A file holding plain text cannot be decoded, so the slide stays empty.
        pick(File(app.filesDir, "broken.jpg").apply { writeText("not an image") })
        assertTrue(slides[0].frame.isEmpty())
    }

    @Test
    fun aSlideWithAnImageIsSavedAndReadBack() {
        addSlide()
        pickImage(1)
        // The slide is saved as the single file in the Slideshow folder under StoragePaths.root.
        // Reading it back must give the 320x160 image with red at 80,80.
        FileUtils.saveSlideshow(slides[0])
        val saved = File(StoragePaths.root, "Slideshow").listFiles()!!.single()
        val image = FileUtils.readSlideshow<SSFrame>(saved.path).frame.single().bitmap
        assertEquals(320 to 160, image.width to image.height)
        assertTrue(image.getPixel(80, 80).isRed())
    }

    @Test
    fun canvasDrawsTheSlideATouchFocusesAndADragMovesTheImage() {
        addSlide()
        pickImage(1)
        val image = slides[0].frame[0]
        // Before any focus, red shows at 80,90 and the canvas top at 160,5 is empty.
        assertTrue(pixel(80, 90).isRed())
        assertEquals(0, pixel(160, 5))

        // A down inside the image focuses it on both the canvas and the view model. Moving by
        // 32,18 sets point.x to 0.1, so 32 px is a tenth of the 320 px width. Red then covers
        // 40,30, and 20,90 is left empty.
        touch(MotionEvent.ACTION_DOWN, 160f, 90f)
        assertTrue(canvas.current === image)
        assertTrue(activity.viewModel.currentFrame.value === image)
        touch(MotionEvent.ACTION_MOVE, 192f, 108f)
        assertEquals(0.1f, image.animations[0].point.x, 1e-4f)
        assertTrue(pixel(40, 30).isRed())
        assertEquals(0, pixel(20, 90))

        // A down outside any image clears the focus.
        touch(MotionEvent.ACTION_DOWN, 10f, 5f)
        assertEquals(null, activity.viewModel.currentFrame.value)
    }

    @Test
    fun deletingASlideAsksAndTheSelectionFollows() {
        // Each delete asks first. Removing the selected last slide selects the one before it.
        // Removing a selected slide that is not last selects the next one, now at the same index.
        // Removing an earlier slide lowers the selected index by one.
        repeat(3) { addSlide() }
        val (a, b) = slides.toList()
        fun delete(index: Int) {
            cell(index).mboundView4.performClick()
            idle()
            assertEquals(app.getString(R.string.delete_frame), confirm().title)
            confirm().positiveButton.performClick()
            idle()
        }
        delete(2) // the last, selected
        assertEquals(listOf(a, b), slides)
        assertEquals(1, activity.viewModel.selectedIndex.value)
        assertTrue(b.isSelected)

        addSlide()
        val d = slides[2]
        cell(1).mboundView1.performClick()
        delete(1) // the selected, not last: the next one takes its place
        assertEquals(listOf(a, d), slides)
        assertEquals(1, activity.viewModel.selectedIndex.value)
        assertTrue(d.isSelected)

        delete(0) // an earlier one
        assertEquals(listOf(d), slides)
        assertEquals(0, activity.viewModel.selectedIndex.value)
        assertTrue(d.isSelected)
    }

    @Test
    fun deletingAnImageNeedsAFocusedOneAndAsks() {
        addSlide()
        pickImage(1)
        // mboundView6 deletes the focused image. With no image focused, it only shows a toast.
        // After a touch focuses the image, it asks, then empties the slide and clears
        // canvas.current.
        cell(0).mboundView6.performClick()
        idle()
        assertEquals(app.getString(R.string.no_image_focused), ShadowToast.getTextOfLatestToast())

        touch(MotionEvent.ACTION_DOWN, 160f, 90f)
        cell(0).mboundView6.performClick()
        idle()
        assertEquals(app.getString(R.string.delete_frame_image), confirm().title)
        confirm().positiveButton.performClick()
        idle()
        assertTrue(slides[0].frame.isEmpty())
        assertEquals(null, canvas.current)
    }

    @Test
    fun durationDialogShowsTheSecondsAndSetsThePick() {
        addSlide()
        cell(0).nameView.performClick()
        idle()
        val dialog = (ShadowDialog.getLatestDialog() as BindingDialog).binding as EditTimeBinding
        // The seek bar counts whole seconds and starts at 10 for a new slide. The second button
        // stores the pick in milliseconds, so 4 becomes 4000, and the cell shows it as 00:04.
        assertEquals(10, dialog.seekBar.progress)
        dialog.seekBar.progress = 4
        dialog.secondButton.performClick()
        idle()
        assertEquals(4000, slides[0].duration)
        assertEquals("00:04", cell(0).nameView.text.toString())
    }

    @Test
    fun transitPickerMarksTheCurrentAndThePickIsSetOnTheSlide() {
        addSlide()
        fun openPicker(): Pair<TransitActivity, Intent> {
            cell(0).mboundView9.performClick()
            idle()
            val intent = started()
            assertEquals(TransitActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(TransitActivity::class.java, intent).setup().get() to intent
        }
        fun ActivityEffectBinding.row(i: Int) =
            DataBindingUtil.getBinding<ItemEffectBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!

        val (picker, intent) = openPicker()
        val list = picker.binding as ActivityEffectBinding
        // The picker lists 16 transitions, with none marked for a new slide. Tapping row 3
        // finishes the picker, and its result sets the transit id to wipedown. On reopening, only
        // row 3 among rows 0 to 7 is marked.
        assertEquals(16, list.list.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, list.row(0).selectedMark.visibility)
        list.row(3).root.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(activity).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("wipedown", slides[0].transit!!.id)

        val again = openPicker().first.binding as ActivityEffectBinding
        assertEquals(listOf(3), (0 until 8).filter { again.row(it).selectedMark.visibility == View.VISIBLE })
    }

    @Test
    fun backAsksBeforeLeaving() {
        // Back is sent as a down and up key pair. The editor asks with the exit dialog and stays
        // open until the positive button is clicked.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(app.getString(R.string.exit), confirm().title)
        assertEquals(app.getString(R.string.exit_slide_message), confirm().message)
        assertTrue(!activity.isFinishing)
        confirm().positiveButton.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
