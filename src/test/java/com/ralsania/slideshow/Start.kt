package com.ralsania.slideshow

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.Preferences
import java.io.File

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * activity, follows each activity the app starts, prints which screen is showing and saves a PNG of
 * it under target/start/. `-Dstart.run=later` starts it as a later run (the intro already seen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        if (System.getProperty("start.run") == "later") Preferences.getInstance().putBoolean("is_first", true)
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = nextStarted()
            val png = File(out, "${++screen}-${type.simpleName}.png")
            save(activity, png)
            println("Screen $screen: ${type.simpleName} -> $png")
        }
    }

    /** Runs the main looper until the app starts another activity, or 10 s pass without one. */
    private fun nextStarted(): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
