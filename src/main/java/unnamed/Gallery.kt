package unnamed

import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.activities.gallery.GalleryActivity
import com.ralsania.slideshow.models.Gallery
import java.io.File

class GalleryViewModel : BaseViewModel()

/** A gallery row's tap (onItemClick) and long press (selectItem). */
interface GalleryItemListener {
    fun onItemClick(item: Gallery)

    fun selectItem(item: Gallery): Boolean
}

/** The saved videos (the files under FileUtils.getVideoPath()), newest first. */
class LoadGalleriesTask private constructor() : () -> List<Gallery> {
    /**
     * listFiles gives null for a missing or unreadable folder, which becomes an empty list;
     * subfolders are skipped.
     */
    override fun invoke(): List<Gallery> =
        File(FileUtils.getVideoPath()).listFiles { file -> file.isFile }.orEmpty()
            .sortedByDescending { it.lastModified() }
            .map { Gallery(it.path, it.length(), it.name, it.lastModified()) }

    /**
     * Shared single instance; the constructor is private.
     */
    companion object {
        @JvmField
        val INSTANCE = LoadGalleriesTask()
    }
}

/** Deletes the selected videos, drops them from the list and leaves select mode. */
class DeleteSelectedCallback(private val activity: GalleryActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing while the activity has no adapter bound.
        val adapter = activity.binding.adapter ?: return
        val selected = adapter.items.orEmpty().filter { it.isSelected }
        // Every selected file is deleted before the list is changed.
        selected.forEach { FileUtils.deleteFile(it.path) }
        // The unselected items stay in their order.
        adapter.items = adapter.items?.filterNot { it.isSelected }
        adapter.notifyDataSetChanged()
        activity.selectMode = false
        activity.updateSelection()
    }
}
