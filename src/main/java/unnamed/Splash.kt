package unnamed

import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.App

class SplashViewModel : BaseViewModel()

/**
 * The start-up work before the first screen: the style packs on disk are listed into App.styles,
 * and the bundled effects (asset EFFECTS) are unpacked on the first start.
 */
class SplashTask private constructor() : () -> Unit {
    override fun invoke() {
        val app = App.instance
        // postValue lets this run off the main thread.
        app.styles.postValue(FileUtils.readBackground())
        // use closes the asset stream even when decodeEffect throws.
        app.assets.open(EFFECTS).use { FileUtils.decodeEffect(it) }
    }

    companion object {
        const val EFFECTS = "effect.zip"

        @JvmField
        val INSTANCE = SplashTask()
    }
}

/** Runs block when the start-up work is done, whatever its result. */
class SplashCallback(private val block: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) = block()
}
