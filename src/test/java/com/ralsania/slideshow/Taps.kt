package com.ralsania.slideshow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper, its clock going on, until done() holds (background work), or fails after 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Taps row index of a list the way a finger does: the row's view that takes clicks. */
fun tapRow(list: RecyclerView, index: Int, long: Boolean = false) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val row = clickable(list.findViewHolderForAdapterPosition(index)!!.itemView)!!
    if (long) row.performLongClick() else row.performClick()
    idle()
}

private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
