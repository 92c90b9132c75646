/*
 * Exercises MenuActivity against a database read from a local JSON file, whose path goes in the
 * system property named by FirebaseDatabase.FILE_PROPERTY. startMenu writes {"Version":
 * {"android": n}} and reruns App.onCreate so that app.version picks up n. It then hands
 * Robolectric a real RecordingService binder for the menu's bind and starts the menu. When n
 * equals the installed version code, no update dialog appears and the service is bound. When n is
 * larger, a non-cancelable UpdateDialog appears, no service is bound, and both of its buttons
 * finish the menu. The drawer rows open the intro, the channel link and a quality chooser.
 */
package com.ralsania.slideshow

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.ralsania.recorder.utils.Const
import com.ralsania.slideshow.activities.gallery.GalleryActivity
import com.ralsania.slideshow.activities.intro.IntroActivity
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.activities.menu.MenuActivity
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.service.RecordingService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DialogConfirmBinding
import unnamed.MenuDialogFragment
import unnamed.Preferences
import unnamed.UpdateDialog

/** J3 menu (update prompt, buttons, recording service) and J4 drawer. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Keeps the property's value from before the test so that tearDown can put it back.
     */
    private val givenDatabase: String? = System.getProperty(FirebaseDatabase.FILE_PROPERTY)

    @After
    fun tearDown() {
        // Restores the earlier value, or clears the property if there was none, so that the
        // temporary database path does not leak into later tests.
        givenDatabase?.let { System.setProperty(FirebaseDatabase.FILE_PROPERTY, it) }
            ?: System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The installed version code, used as startMenu's default. Passing installed + 1 makes the
     * database announce a newer version.
     */
    private val installed get() = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode

    /** Starts the app with "Version" {"android": version} in its database, then the menu. */
    private fun startMenu(version: Long = installed): MenuActivity {
        val database = tmp.newFile("db.json").apply { writeText("""{"Version": {"android": $version}}""") }
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        // Calling onCreate again makes the app read the database just written, and the assertion
        // confirms that n reached app.version.
        app.onCreate()
        idle()
        assertEquals(version.toInt(), app.version)
        // the system's part of binding: the service made and its binder handed over
        val service = Intent(app, RecordingService::class.java)
        // Registers the result of the service's onBind for this intent. The menu's bindService
        // then delivers a real RecordingService binder, which the first test checks through
        // app.recordingService.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component,
            Robolectric.buildService(RecordingService::class.java, service).create().get().onBind(service))
        return Robolectric.buildActivity(MenuActivity::class.java, Intent(app, MenuActivity::class.java)).setup().get()
            .also { idle() }
    }

    /** The drawer's rows: intro, YouTube, quality. */
    private fun row(activity: MenuActivity, index: Int): View =
        (activity.supportFragmentManager.findFragmentById(R.id.menu_fragment)!!.requireView() as ViewGroup).getChildAt(index)

    private fun updateDialog() = ShadowDialog.getLatestDialog() as? UpdateDialog

    @Test
    fun menuOpensTheEditorAndTheGalleryAndBindsTheRecordingService() {
        val menu = startMenu()
        assertNull(updateDialog())
        assertNotNull(app.recordingService)

        // The drawer layout's first child holds the menu's buttons: index 1 opens the editor, 2
        // the gallery and 0 the drawer.
        val buttons = (menu.binding.drawerLayout.getChildAt(0) as ViewGroup)
        buttons.getChildAt(1).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        buttons.getChildAt(2).performClick()
        idle()
        assertEquals(GalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        buttons.getChildAt(0).performClick()
        // the drawer slides in as the screen is drawn frame by frame
        val screen = menu.window.decorView
        // Each pass advances the looper 300 ms and draws the decor view into a throwaway bitmap,
        // so the drawer's slide gets frames to move through. After two passes the drawer is
        // expected open.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        }
        idle()
        assertTrue(menu.binding.drawerLayout.isDrawerOpen(Gravity.LEFT))
    }

    @Test
    fun aNewerVersionAsksToUpdate() {
        val menu = startMenu(installed + 1)
        val dialog = updateDialog()!!
        assertTrue(dialog.isShowing)
        // The dialog cannot be dismissed by back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable)
        // While an update is pending, the menu has bound no recording service.
        assertNull(app.recordingService)

        (dialog.binding as DialogConfirmBinding).positiveButton.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun cancellingTheUpdateClosesTheMenu() {
        val menu = startMenu(installed + 1)
        (updateDialog()!!.binding as DialogConfirmBinding).negativeButton.performClick()
        // The negative button dismisses the dialog and starts nothing, yet the menu still
        // finishes.
        assertFalse(updateDialog()!!.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun drawerChoosesTheQualityAndShowsIt() {
        Preferences.getInstance().putString("quality", Const.Q_480)
        val menu = startMenu()
        // The quality row's second child is the label that shows the stored value, here
        // Const.Q_480.
        val label = row(menu, 2).let { (it as ViewGroup).getChildAt(1) as TextView }
        assertEquals(Const.Q_480, label.text.toString())

        row(menu, 2).performClick()
        // Advances the clock 100 ms so the chooser fragment is in place before the last fragment
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val chooser = menu.supportFragmentManager.fragments.last().requireView() as ViewGroup
        // Child 1 of the chooser stands for Const.Q_360, as the next assertions show.
        chooser.getChildAt(1).performClick()
        idle()
        assertEquals(Const.Q_360, Preferences.getInstance().sharedPreferences.getString("quality", null))
        assertEquals(Const.Q_360, label.text.toString())
        // Picking a quality also dismisses the chooser, and both the stored preference and the row
        // label change.
        assertTrue(menu.supportFragmentManager.fragments.none { it is MenuDialogFragment })
    }

    @Test
    fun drawerOpensTheIntroAndTheChannel() {
        val menu = startMenu()
        row(menu, 0).performClick()
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the channel's link opens in the YouTube app, else in any handler of the link
        shadowOf(app).checkActivities(true)
        fun channelOpensIn(handler: String): String? {
            val activity = ComponentName(handler, "Viewer")
            shadowOf(app.packageManager).addActivityIfNotPresent(activity)
            shadowOf(app.packageManager).addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
            row(menu, 1).performClick()
            return shadowOf(app).nextStartedActivity.also { assertEquals("www.youtube.com", it.data!!.host) }.`package`
        }
        // With only the browser present, the intent carries no package, so any handler may take
        // it. Once the YouTube package handles the link, the next intent is pinned to that
        // package.
        assertNull(channelOpensIn("org.example.browser"))
        assertEquals("com.google.android.youtube", channelOpensIn("com.google.android.youtube"))
    }
}
