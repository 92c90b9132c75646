package unnamed

import com.ralsania.recorder.models.SStyleCollections

/**
 * Holds no state of its own; the screen works through BaseViewModel alone.
 */
class StyleCollectionViewModel : BaseViewModel()

/** What a tap on an item_style_collections_act row does. */
interface StyleCollectionClickListener {
    fun onItemClick(item: SStyleCollections, position: Int)
}

/** The collections screen's binding (activity_collection). */
typealias ActivityCollectionBinding = ToolbarListBinding<SStyleCollections>
