package unnamed

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ralsania.recorder.models.SSFrame
import com.ralsania.recorder.models.SSImageFrame
import org.greenrobot.eventbus.EventBus

/**
 * The editor's state, shared by MainActivity, its slide canvas and its panels: the slides, the
 * selected one, and the canvas's focused image.
 */
class SharedViewModel : BaseViewModel() {
    val frames = MutableLiveData<MutableList<SSFrame>>(mutableListOf())
    /**
     * -1 means no slide is selected, and currentFrame() then gives null.
     */
    val selectedIndex = MutableLiveData(-1)

    /** The focused image of the selected slide, null while none is focused. */
    val currentFrame = MutableLiveData<SSImageFrame?>()

    /** While observed, each change of the selected slide tells the canvas to drop its focus. */
    val slideChanges: LiveData<Int> = Transformations.map(selectedIndex) {
        // Runs only while slideChanges is observed. A new observer also triggers it for the
        // current value, which is -1 at start.
        EventBus.getDefault().post(FrameChangeEvent())
        it
    }

    val actionRunner = ActionRunner()

    /** The selected slide, or null when none is. */
    fun currentFrame(): SSFrame? = frames.value?.getOrNull(selectedIndex.value ?: -1)
}

/** Runs a delayed action on its screen, unless the screen has gone meanwhile. */
class ActionRunner {
    fun run(activity: Activity, action: () -> Unit) {
        // isFinishing covers a screen that is closing, and isDestroyed one that is already gone.
        if (!activity.isFinishing && !activity.isDestroyed) action()
    }
}
