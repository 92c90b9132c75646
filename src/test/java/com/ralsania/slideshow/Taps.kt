package com.ralsania.slideshow

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper, its clock going on, until done() holds (background work), or fails after 10 s. */
fun waitUntil(done: () -> Boolean) {
    // The deadline is wall-clock time, so a condition that never holds fails after 10 s however
    // far the looper's clock has been moved.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each pass moves the looper's clock 20 ms and then sleeps 20 ms of real time, so posted
        // delays fall due and background threads get time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Taps the view the way a finger does: a touch down and up at its centre, dispatched to its window. */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // A touch down then up at the same point is a click; sending it through the root view lets the
    // window route it by coordinates, as it would a finger.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    idle()
}

/** Taps row index of a list the way a finger does: the row's view that takes clicks. */
fun tapRow(list: RecyclerView, index: Int, long: Boolean = false) {
    // The list must be measured and laid out first: a row that is not laid out has no view holder,
    // and the lookup would give null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val row = clickable(list.findViewHolderForAdapterPosition(index)!!.itemView)!!
    if (long) row.performLongClick() else row.performClick()
    idle()
}

/**
 * Depth first, the item itself first: gives the first view with a click listener, or null when
 * none has one.
 */
private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
