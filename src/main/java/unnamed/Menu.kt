package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What the menu's buttons do. */
interface MenuNavigator {
    fun openDrawer()
    fun openMainActivity()
    fun showAdThenGallery()
}

/** What the drawer's rows do. */
interface MenuFragmentListener {
    fun openIntro()
    fun openYoutubeChannel()
    fun showDialogDelayed()
}

/** Posted when the recording quality setting changes. */
class QualityEvent

/**
 * View model of the menu and its drawer: the quality shown and the drawer's listener.
 */
class MenuViewModel : BaseViewModel() {
    private val quality = MutableLiveData<String>()
    private var navigator: MenuFragmentListener? = null

    /**
     * Callers get a read-only view, and setQuality is the only writer. It assigns value, so it
     * must run on the main thread.
     */
    fun getQuality(): LiveData<String> = quality

    fun setQuality(value: String?) {
        quality.value = value
    }

    /**
     * Null until setNavigator is called.
     */
    fun getNavigator() = navigator

    fun setNavigator(listener: MenuFragmentListener) {
        navigator = listener
    }
}
