/*
 * Records every frame concurrently and builds the output only if all frames succeed. Each frame's
 * duration divided by 1000 and its transit are appended in frame order before that frame's async
 * task starts, and the shared lists and deferred list are passed to each frame task. Results are
 * awaited in frame order, then either finishFileOutput or onFail runs, and the cache is cleared
 * both before and after.
 */
package unnamed

import com.ralsania.recorder.lib.Listener
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class DoRecordingCoroutine(
    val repository: RecordingViewModel,
    val frames: List<SSFrame>,
    val video_width: Int,
    val video_height: Int,
    val listener: Listener,
    val outputs: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.clearCache()
        val durations = ArrayList<Int>()
        val transits = ArrayList<SSTransit?>()
        val deferred = arrayListOf<Deferred<Boolean>>()

        frames.forEachIndexed { index, frame ->
            durations += frame.duration / 1000
            transits += frame.transit

            val recordFrame = RecordFrameCoroutine(frame, index, this, scope, durations, transits, deferred)
            deferred += scope.async { recordFrame() }
        }

        // Once a frame has failed, the remaining results are not awaited
        var allDone = true
        deferred.forEach {
            allDone = allDone && it.await()
        }
        if (allDone) {
            repository.finishFileOutput(listener, outputs, durations, transits)
        } else {
            listener.onFail()
        }
        repository.clearCache()
    }


}
