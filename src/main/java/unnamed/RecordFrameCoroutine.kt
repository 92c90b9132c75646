/*
 * Wraps one frame's output as a suspend call: invoking it passes the frame, its index, and the
 * parent's video size and listener to the parent's repository and returns the Boolean result,
 * which DoRecordingCoroutine awaits.
 */
package unnamed

import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class RecordFrameCoroutine(private val frame: SSFrame, private val index: Int, private val parent: DoRecordingCoroutine, private val scope: CoroutineScope, private val durations: MutableList<Int>, private val transits: MutableList<SSTransit?>, private val deferred: ArrayList<Deferred<Boolean>>) {
    suspend operator fun invoke(): Boolean {
        return parent.repository.outputFrame(
            index,
            frame,
            parent.video_width,
            parent.video_height,
            parent.listener)
    }
}
