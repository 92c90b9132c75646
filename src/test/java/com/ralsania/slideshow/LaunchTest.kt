/*
 * Covers the launcher screen and the intro pager under Robolectric, using the "is_first" and
 * "quality" keys of Preferences. launch resolves the launcher activity from the package manager,
 * starts it, and polls the main looper for up to ten seconds until it starts another screen. On a
 * fresh run that screen is IntroActivity and "720p(HD)" is stored as quality. Once "is_first" is
 * true, MainActivity opens and no quality is written. The intro tests page through five pages and
 * check that finishing or skipping sets "is_first", and that MenuActivity opens only the first
 * time.
 */
package com.ralsania.slideshow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ralsania.slideshow.activities.intro.IntroActivity
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.activities.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityIntroBindingImpl
import unnamed.Preferences

/** J1 launch (first and later runs) and J2 intro. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every access calls Preferences.getInstance() and nothing is cached in the test.
     */
    private val prefs get() = Preferences.getInstance()

    /** Starts the launcher activity and waits for the screen it opens. */
    private fun launch(): Pair<Activity, Intent> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(type, launcher).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper and returns at the first started activity. The 50 ms
        // sleep gives off-main-thread work time to finish before the next check, and after 10 s
        // the loop gives up with an AssertionError.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return splash to it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash opened no screen")
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startIntro(): Pair<IntroActivity, ActivityIntroBindingImpl> {
        val intro = Robolectric.buildActivity(IntroActivity::class.java, Intent(app, IntroActivity::class.java)).setup().get()
        // The cast exposes the generated binding's backImage, nextImage and titleView fields that
        // the tests click and inspect.
        return intro to intro.binding as ActivityIntroBindingImpl
    }

    @Test
    fun firstRunSavesTheQualityAndOpensTheIntro() {
        val (splash, next) = launch()
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        assertEquals("720p(HD)", prefs.sharedPreferences.getString("quality", null))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunOpensTheEditor() {
        prefs.putBoolean("is_first", true)
        val (splash, next) = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNull(prefs.sharedPreferences.getString("quality", null))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun introPagesBackAndForthAndEndsInTheMenu() {
        val (intro, page) = startIntro()
        val pager = intro.binding.viewPager
        // Five pages means indices 0 to 4, and on page 0 the back control is hidden.
        assertEquals(5, pager.adapter!!.count)
        assertEquals(View.GONE, page.backImage.visibility)

        // Four clicks on next from page 0 land on the last page, index 4, and one click on back
        // then returns to 3.
        repeat(4) { click(page.nextImage) }
        assertEquals(4, pager.currentItem)
        click(page.backImage)
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, page.backImage.visibility)
        // Reaching and leaving the last page has not yet set "is_first".
        assertFalse(prefs.getBoolean("is_first"))

        // From page 3, the first click returns to page 4 and the second completes the intro, which
        // sets "is_first" and opens the menu.
        repeat(2) { click(page.nextImage) }
        assertTrue(prefs.getBoolean("is_first"))
        assertEquals(MenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun skipOpensTheMenuOnlyOnTheFirstCompletion() {
        val (first, firstPage) = startIntro()
        // Tapping the title view acts as skip.
        click(firstPage.titleView)
        assertTrue(prefs.getBoolean("is_first"))
        assertEquals(MenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // "is_first" is already true from the first run, so skipping now only finishes the intro
        // and starts no screen.
        val (again, page) = startIntro()
        click(page.titleView)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(again.isFinishing)
    }
}
