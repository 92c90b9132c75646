/*
 * Opens the editor on a slide holding two images, 200x100 and 100x100, and checks its two tabs:
 * the effect panels (zoom, rotate, alpha, flip, time line) and the frames panels (frame, filter,
 * effect, style). Before each test, a database JSON naming one linked Background pack is written
 * to the cache directory, and its path is set as the firebase.database.json system property.
 * close() clears that property after the activity is destroyed. Helpers find panels through the
 * support fragment manager and advance the main looper's clock. They also send real touch events:
 * focus() touches an image's corner, drag() a slider's seek bar and click() a menu item through
 * the window.
 */
package com.ralsania.slideshow.activities.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SStyle
import com.ralsania.recorder.models.SStyles
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.tap
import com.ralsania.slideshow.views.SSSlider
import com.ralsania.slideshow.views.SSTimeLineView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DialogConfirmBinding
import unnamed.FramesFragment
import unnamed.SSConfirmDialog
import unnamed.SlideControlFragment
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The editor's effect tab (J12) and frames tab (J13), on a slide with two images. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorTabsTest {
    /**
     * Kept so close() can pause, stop and destroy the activity. The getters below read through it
     * on each call, so they always see the current fragments and slide.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val canvas get() = activity.binding.slideView
    /**
     * The selected slide from the view model. It is non-null only after setUp has added and
     * selected a frame.
     */
    private val slide get() = activity.viewModel.currentFrame()!!
    private val control get() = fragment<SlideControlFragment>()
    private val frames get() = fragment<FramesFragment>()
    private lateinit var pack: File

    @Before
    fun openEditorWithASlideOfTwoImages() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        pack = File(dir, "nature.zip")
        val db = File(dir, "database.json")
        // The pack link points at nature.zip. Only the style tab test writes that file, and every
        // other test leaves it absent.
        db.writeText("""{"Background":{"0":{"name":"Nature","link":"${pack.toURI()}","order":1}}}""")
        System.setProperty("firebase.database.json", db.path)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1500) // the editor's first look at the slide selection, after 1 s, drops the canvas focus
        // A new SSFrame marked as selected is added, and index 0 is selected. The looper then runs
        // so the canvas has the slide before images go onto it.
        activity.viewModel.frames.value!!.add(SSFrame(isSelected = true))
        activity.viewModel.selectedIndex.value = 0
        idle()
        // Both images go in through the canvas, so slide.frame is expected to hold two entries,
        // and the time line test counts them.
        canvas.addBitmapFrame(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 1)
        canvas.addBitmapFrame(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 1)
        idle()
        // Dismisses the latest dialog if setup showed one.
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    @After
    fun close() {
        // Ends the activity's lifecycle, then clears the property so it does not carry into later
        // test classes.
        controller.pause().stop().destroy()
        System.clearProperty("firebase.database.json")
    }

    @Test
    fun panelsAreDisabledAndDimmedWhileNoImageIsPicked() {
        val panels = listOf(control.view!!, frames.frameFragment.view!!, frames.filterFragment.view!!, frames.effectFragment.view!!)
        // All four panels are expected at half alpha, with the zoom slider disabled, until an
        // image is focused. Focusing image 0 brings back full alpha and enables the slider.
        assertEquals(listOf(.5f, .5f, .5f, .5f), panels.map { it.alpha })
        assertFalse(control.zoomFragment.binding.slider.isEnabled)
        focus(0)
        assertEquals(listOf(1f, 1f, 1f, 1f), panels.map { it.alpha })
        assertTrue(control.zoomFragment.binding.slider.isEnabled)
    }

    @Test
    fun effectTabSlidersChangeTheFocusedImagesKeyframeAndRedraw() {
        focus(0)
        // The sliders edit the first keyframe of the focused image 0.
        val keyframe = slide.frame[0].animations[0]
        click(R.id.menu_zoom)
        // Cleared just before the drag, so wasInvalidated shows that the drag itself caused the
        // redraw.
        shadowOf(canvas).clearWasInvalidated()
        // Worked outcomes: half of the zoom track gives scale 1.5, a quarter of rotate gives 90
        // degrees, half of alpha gives 127, and the full vertical flip gives 50.
        drag(control.zoomFragment.binding.slider, .5f)
        assertEquals(1.5f, keyframe.scale, .01f)
        assertTrue(shadowOf(canvas).wasInvalidated())
        click(R.id.menu_rotate)
        drag(control.rotateFragment.binding.slider, .25f)
        assertEquals(90f, keyframe.rotate.degree)
        click(R.id.menu_alpha)
        drag(control.alphaFragment.binding.slider, .5f)
        assertEquals(127f, keyframe.alpha)
        click(R.id.menu_flip)
        drag(control.flipFragment.binding.vertical, 1f)
        assertEquals(50f, keyframe.rotate.vertical)
    }

    @Test
    fun eachPanelItemTappedShowsItsOwnPanelAndStartsNeitherPreviewNorRecording() {
        // Each item must show its own panel without starting recording (isRecording is never true)
        // and without a toast.
        fun open(item: Int, panel: Fragment) {
            click(item)
            assertTrue(activity.resources.getResourceEntryName(item), panel.isVisible)
            assertNotEquals(true, activity.binding.isRecording)
            assertNull(ShadowToast.getLatestToast())
        }
        focus(0)
        open(R.id.menu_zoom, control.zoomFragment)
        open(R.id.menu_flip, control.flipFragment)
        open(R.id.menu_rotate, control.rotateFragment)
        open(R.id.menu_alpha, control.alphaFragment)
        open(R.id.menu_time_line, control.timeLineFragment)
        // The frame, filter, effect and style items sit in the frames tab, so the pager must
        // settle there before they are clicked.
        framesTab()
        open(R.id.menu_frame, frames.frameFragment)
        open(R.id.menu_filter, frames.filterFragment)
        open(R.id.menu_effect, frames.effectFragment)
        open(R.id.menu_style, frames.styleFragment)
    }

    @Test
    fun timeLineListsTheImagesFollowsTheFocusAndEditsKeyframes() {
        val timeLine = control.timeLineFragment
        val images = slide.frame
        // Both images are listed before any focus. Focusing image 0 marks only it as selected, and
        // a time line tip dialog is expected to have been shown.
        assertEquals(2, timeLine.frameAdapter.itemCount)
        focus(0)
        assertEquals(listOf(true, false), images.map { it.isSelected })
        val tips = ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() }
        assertTrue(activity.getString(R.string.time_line) in tips)

        // The panel root's first child is its list. Clicking the first child of row 1's view makes
        // image 1 current on both the canvas and the time line view.
        val rows = (timeLine.view as ViewGroup).getChildAt(0) as RecyclerView
        (rows.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        idle()
        val image = images[1]
        assertSame(image, canvas.current)
        assertSame(image, timeLine.binding.timeLineView.frame)

        // im_add adds a keyframe at time 10 after the existing one at time 0.
        click(R.id.im_add)
        assertEquals(listOf(0f, 10f), image.animations.map { it.time })
        val line = activity.findViewById<SSTimeLineView>(R.id.time_line_view)!!
        // A touch 2 px right of time 0 selects keyframe 0. Pressing 2 px right of time 10 and
        // moving 96 px then selects keyframe 1 and drags it from 10 to 30, so here 96 px equals 20
        // units of time.
        touch(line, line.timeToX(0f) + 2, 5f)
        assertEquals(0, image.current)
        val x = line.timeToX(10f) + 2
        touch(line, x, 5f, MotionEvent.ACTION_DOWN)
        touch(line, x + 96, 5f, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        assertEquals(1, image.current)
        assertEquals(30f, image.animations[1].time, .01f)
        // im_remove drops the current keyframe, the one at 30, which leaves only the one at 0.
        click(R.id.im_remove)
        assertEquals(listOf(0f), image.animations.map { it.time })
        // Draws the edited line into a bitmap, so a failure while drawing would fail the test.
        line.draw(Canvas(Bitmap.createBitmap(line.width, line.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun styleTabDownloadsALinkedPackAndPutsTheChosenStyleOnTheSlide() {
        // The zip holds a cover and one style, sunny, each an 8x8 PNG. It is written before the
        // frames tab opens.
        ZipOutputStream(pack.outputStream()).use { zip ->
            for (name in listOf("Nature/cover.png", "Nature/sunny/0_true_false_true.png")) {
                zip.putNextEntry(ZipEntry(name))
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip)
            }
        }
        framesTab()
        val list = frames.styleFragment.view!!.let { (it as ViewGroup).getChildAt(0) as RecyclerView }
        // Two rows are expected: the none cell at 0 (see noneStyleCellClearsTheSlideBackground)
        // and the Nature pack at 1.
        waitFor { list.adapter!!.itemCount == 2 }
        // The first tap on the linked pack starts nothing and asks instead. Confirming starts the
        // download, and waitFor runs the looper until the pack has styles.
        row(list, 1)
        assertNull(shadowOf(activity).nextStartedActivity)
        (ShadowDialog.getShownDialogs().filterIsInstance<SSConfirmDialog>().last().binding as DialogConfirmBinding).positiveButton.performClick()
        waitFor { frames.styleFragment.adapter.items!![1].frames.isNotEmpty() }

        // Once the pack is downloaded, a tap starts the style screen for a result with
        // extraPosition 1. Replying with style 0 puts the sunny layer on the slide background and
        // redraws the canvas.
        row(list, 1)
        val styleScreen = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(1, styleScreen.getIntExtra("extraPosition", -1))
        shadowOf(canvas).clearWasInvalidated()
        shadowOf(activity).receiveResult(styleScreen, Activity.RESULT_OK,
            Intent().putExtra("extraPosition", 1).putExtra("extraStylePosition", 0))
        idle()
        // Only the part after Background/ is compared, which keeps the check independent of the
        // storage root.
        assertEquals(listOf("Nature/sunny/0_true_false_true.png"), slide.background.background.map { it.path.substringAfter("Background/") })
        assertTrue(shadowOf(canvas).wasInvalidated())
    }

    @Test
    fun noneStyleCellClearsTheSlideBackground() {
        val layer = File(activity.cacheDir, "0_true_false_true.png")
        layer.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A one-layer background is set directly, so the none cell has something to clear.
        slide.background = SStyles().apply { background.add(SStyle(layer.path, false, 0, w = null, h = null)) }
        framesTab()
        val list = frames.styleFragment.view!!.let { (it as ViewGroup).getChildAt(0) as RecyclerView }
        waitFor { list.adapter!!.itemCount == 2 }
        row(list, 0)
        assertEquals(0, slide.background.background.size)
    }

    @Test
    fun frameFilterAndEffectApplyTheirItemAndRedraw() {
        framesTab()
        focus(0)
        for (id in listOf(R.id.menu_frame, R.id.menu_filter, R.id.menu_effect)) {
            click(id)
            // The list is the view of whichever child fragment is visible. Three rows are
            // expected, and tapping row 1 applies its item to the focused image 0 and redraws.
            val list = frames.childFragmentManager.fragments.first { it.isVisible }.view as RecyclerView
            waitFor { list.adapter!!.itemCount == 3 }
            shadowOf(canvas).clearWasInvalidated()
            row(list, 1)
            assertTrue(shadowOf(canvas).wasInvalidated())
        }
        // Row 1 of each list is frame/green.png, filter/cool.png and the effect layer named here.
        assertEquals("frame/green.png", slide.frame[0].frameStyle!!.name)
        assertEquals("filter/cool.png", slide.frame[0].filter!!.name)
        assertEquals("0_true_true_true_1.0_1.0.png", File(slide.effect!!.path).name)
        // the effect is drawn see-through: its opaque yellow does not cover the slide
        val shown = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { canvas.draw(Canvas(it)) }
        // The sample point is a tenth of the way across the canvas and halfway down.
        assertNotEquals(Color.rgb(255, 235, 59), shown.getPixel(canvas.width / 10, canvas.height / 2))
    }

    /**
     * Returns the first fragment of type T in the activity's manager, and throws if there is none.
     */
    private inline fun <reified T> fragment() = activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Advances the main looper's clock by ms, 100 by default, and runs whatever falls due in that
     * time.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until what holds (background loads run on other threads). */
    private fun waitFor(what: () -> Boolean) {
        // Fails after 10 s of wall time. The closing idle() lets work posted by the last step run
        // before the caller goes on.
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Events go straight to the view, so x and y are in the view's own coordinates. The 200 ms
     * idle lets any posted handling run.
     */
    private fun touch(view: View, x: Float, y: Float, vararg actions: Int = intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        for (action in actions) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle(200)
    }

    /** Touches the image's top left corner on the canvas. */
    private fun focus(image: Int) {
        // point holds fractions of the canvas, so multiplying by the width and height gives
        // pixels. The extra 5 px lands the touch just inside the image's corner.
        val point = slide.frame[image].animations[0].point
        touch(canvas, point.x * canvas.width + 5, point.y * canvas.height + 5)
    }

    private fun drag(slider: SSSlider, fraction: Float) {
        val bar = slider.getChildAt(0) as SeekBar
        // x is the given fraction of the track between the paddings. For example, 0.5 lands in the
        // middle of the track.
        touch(bar, bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight), bar.height / 2f)
    }

    /** Taps the item at its centre through the window. */
    private fun click(id: Int) {
        tap(activity.findViewById(id)!!)
        idle()
    }

    /** Taps the frames tab, then runs the pager's scroll frame by frame until it has settled on it. */
    private fun framesTab() {
        // Tab 1 is the frames tab. computeScroll is called by hand to step the pager's scroller,
        // and the pager has settled once scrollX equals one page width.
        tap(activity.binding.tabs.getTabAt(1)!!.view)
        val pager = activity.binding.pager
        waitFor { pager.computeScroll(); pager.scrollX == pager.width }
    }

    private fun row(list: RecyclerView, position: Int) {
        // Clicks the row's own item view. tapRow in Taps.kt, by contrast, searches down for a
        // child that has a click listener.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
