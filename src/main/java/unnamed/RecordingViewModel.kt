package unnamed

import androidx.lifecycle.ViewModel
import com.ralsania.recorder.lib.Listener
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.utils.Const
import com.ralsania.recorder.utils.Recorder
import com.ralsania.slideshow.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** RecordingService's recording steps. */
class RecordingViewModel : ViewModel() {

    fun clearCache() {
        // Only files directly in tempDir are deleted. A missing folder does nothing, and non-empty
        // subfolders stay.
        File(StoragePaths.tempDir()).listFiles()?.forEach { it.delete() }
    }

    /** Encodes slide `index` into its clip at the quality of the settings. */
    suspend fun outputFrame(index: Int, frame: SSFrame, w: Int, h: Int, listener: Listener): Boolean =
        withContext(Dispatchers.IO) {
            // Falls back to Q_720 when no quality has been saved.
            val quality = Preferences.getInstance().sharedPreferences.getString("quality", Const.Q_720)
            Recorder.startRecord(App.instance, index, frame, w, h, quality, listener)
        }

    /** Joins the clips, adds the audio files `outputs` and reports the result. */
    suspend fun finishFileOutput(
        listener: Listener,
        outputs: List<String>,
        durations: List<Int>,
        transits: List<SSTransit?>
    ) {
        // Only the join runs on IO. onSuccess and onFail run on the caller's dispatcher.
        if (withContext(Dispatchers.IO) { Recorder.combineVideo(outputs, durations, transits) }) {
            listener.onSuccess()
        } else {
            listener.onFail()
        }
    }
}
