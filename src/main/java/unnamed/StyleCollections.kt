package unnamed

import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.App
import com.ralsania.slideshow.best.R

/** The style panel's model; progress carries the string of each download step, shown as a toast. */
class StyleCollectionsViewModel : BaseViewModel() {

    /**
     * Downloads the collection's pack and unpacks it into Background/, then lists the collections
     * again: callback gets the new list, or null when the download failed.
     */
    fun downloadStyle(item: SStyleCollections, callback: (List<SStyleCollections>?) -> Unit) {
        progress.value = R.string.downloading
        doAction({
            // item.link must not be null, or the !! throws before any download starts.
            if (FileUtils.decodeBackground(item.link!!, item.name)) {
                // App styles may still be null, and mergeCollections then keeps the disk list
                // alone.
                mergeCollections(FileUtils.readBackground(), App.getInstance().styles.value)
            } else null
        }) {
            // Only null counts as failure; an empty merged list still reports success.
            progress.value = if (it == null) R.string.download_failed else R.string.download_success
            callback(it)
        }
    }

    /**
     * The disk list keeps its order and comes first. Listed names already on disk are dropped, and
     * only the rest are sorted by order. Example: disk [A, B] with listed [C order 2, A, D order
     * 1] gives [A, B, D, C].
     */
    companion object {
        /** The collections on disk, then the listed ones not downloaded yet, in their order. */
        fun mergeCollections(disk: List<SStyleCollections>, listed: List<SStyleCollections>?) =
            disk + listed.orEmpty().filter { item -> disk.none { it.name == item.name } }.sortedBy { it.order }
    }
}

/** The collections on disk. */
object DefaultAction : () -> @JvmSuppressWildcards List<SStyleCollections> {
    override fun invoke(): List<SStyleCollections> = FileUtils.readBackground()
}

/** The collections on disk (list) with those of the database's snapshot (callback.snapshot). */
class StyleCollectionsTask(
    private val list: List<SStyleCollections>,
    private val callback: StyleCollectionsCallback
) : () -> @JvmSuppressWildcards List<SStyleCollections> {
    /**
     * mapNotNull drops children whose getValue yields null.
     */
    override fun invoke() = StyleCollectionsViewModel.mergeCollections(
        list, callback.snapshot.children.mapNotNull { it.getValue(SStyleCollections::class.java) })
}

/** Publishes a new list of collections in App.styles. */
object StyleLoadCallback : (@JvmSuppressWildcards List<SStyleCollections>?) -> Unit {
    override fun invoke(list: List<SStyleCollections>?) {
        // A null list leaves App.styles as it was. The value is assigned directly, so this runs on
        // the main thread.
        list?.let { App.getInstance().styles.value = it }
    }
}
