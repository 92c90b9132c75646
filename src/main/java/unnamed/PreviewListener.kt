package unnamed

import android.graphics.Bitmap

/** Receives the preview frames of RecordSession, on the main thread, a new bitmap each. */
interface PreviewListener {
    /**
     * Calls are posted to the main looper, so they arrive in frame order.
     */
    fun onFrame(bitmap: Bitmap)
}
