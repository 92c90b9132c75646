package unnamed

import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.recorder.models.SStyles
import com.ralsania.recorder.utils.Recorder

/**
 * Holds no state of its own beyond BaseViewModel.
 */
class StyleViewModel : BaseViewModel()

/** What a tap on an item_style row does. */
interface StyleClickListener {
    fun onItemClick(item: SStyles, position: Int)
}

/** Decodes the layers of each style of the collection (GIF movies, other images) for their previews. */
class LoadStylesTask(private val collection: SStyleCollections) : () -> Unit {
    /**
     * Layers load in list order, style by style. The task returns Unit, so the loads are called
     * only for their effect.
     */
    override fun invoke() = collection.frames.forEach { style ->
        style.background.forEach { if (it.isGif) Recorder.loadMovie(it) else Recorder.loadBitmap(it) }
    }
}

/** Runs block when the styles are loaded, whatever the result. */
class StylesLoadedCallback(private val block: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) = block()
}

/** The style screen's binding (activity_style). */
typealias ActivityStyleBinding = ToolbarListBinding<SStyles>
