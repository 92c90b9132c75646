/*
 * Lists saved videos and switches between a browse mode and a multi-select mode driven by the
 * selectMode flag. LoadGalleriesTask fills the adapter, and every toolbar property (title, icons,
 * actions) is computed from selectMode and the items' isSelected flags. After any change to
 * either, updateSelection rebinds the activity as binding.action so the toolbar reads them again.
 * In browse mode a tap opens the video; in select mode taps toggle items, and the right and
 * secondary actions delete or share the selected ones.
 */
package com.ralsania.slideshow.activities.gallery

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.ralsania.recorder.utils.FileUtils
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.Gallery

import unnamed.ActivityGalleryBinding
import unnamed.BaseViewModel
import unnamed.BaseAdapter
import unnamed.BaseBindingActivity
import unnamed.DeleteSelectedCallback
import unnamed.GalleryItemListener
import unnamed.GalleryViewModel
import unnamed.LoadGalleriesTask
import unnamed.SSConfirmDialog
import unnamed.ToolbarListener

class GalleryActivity : BaseBindingActivity<ActivityGalleryBinding, GalleryViewModel>(GalleryViewModel::class.java),
    GalleryItemListener, ToolbarListener {
    companion object

    private val adapter: BaseAdapter<Gallery> by lazy {
        BaseAdapter<Gallery>(
            this,
            R.layout.item_gallery
        )
    }

    private val confirmDialog: SSConfirmDialog by lazy { SSConfirmDialog(this) }
    var selectMode: Boolean = false
    /**
     * A non-null back action is what onItemClick uses to tell that select mode is on.
     */
    override val backAction: (() -> Unit)?
        get() = if (selectMode) this::cancelSelect else null
    override val toolbarTitle: String
        get() = if (selectMode) {
            // With three items selected, count_selected is formatted with 3.
            getString(
                R.string.count_selected,
                adapter.items?.filter { it.isSelected }?.count()
            )
        } else getString(R.string.gallery)
    override val rightIconRes: Int
        get() = if (selectMode) R.drawable.ic_delete else R.drawable.ic_close
    /**
     * In select mode this asks for confirmation through DeleteSelectedCallback only when at least
     * one item is selected and otherwise shows a toast; outside select mode it closes the screen.
     */
    override val rightAction: (() -> Unit)
        get() = fun() {
            if (selectMode) {
                adapter.items?.let {
                    val selectedCount = adapter.items?.filter { it.isSelected }?.count()
                    if (selectedCount != 0)
                        confirmDialog.show(
                            getString(R.string.delete_video),
                            getString(R.string.delete_video_message, selectedCount),
                            DeleteSelectedCallback(this)
                        )
                    else {
                        Toast.makeText(this, R.string.no_selected, Toast.LENGTH_SHORT).show()
                    }
                }
            } else finish()
        }
    override val secondaryAction: (() -> Unit)?
        get() = if (selectMode) this::share else null

    override val leftIconRes: Int
        get() = if (selectMode) R.drawable.ic_close else R.drawable.ic_back
    override fun getLayoutId(): Int = R.layout.activity_gallery

    override fun setUpViews() {
        adapter.listener = this
        binding.adapter = adapter
        viewModel.run {
            BaseViewModel.execute(
                this,
                LoadGalleriesTask.INSTANCE
            ) { items ->
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        }
        // Binds the toolbar once with the initial browse-mode state; the gallery items arrive
        // later through the task callback.
        updateSelection()
    }

    override fun onItemClick(item: Gallery) {
        // In select mode a tap toggles the item instead of opening it.
        if (backAction != null) this.selectItem(item)
        else startActivity(Intent().apply {
            // The video is opened through a share URI with read and write grants on the intent, so
            // the receiving viewer can open the file.
            action = Intent.ACTION_VIEW
            setDataAndType(
                FileUtils.getShareUri(item.path), "video/*"
            )
            flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        })
    }

    /**
     * Turns select mode on and flips the item; deselecting every item leaves select mode on, and
     * only cancelSelect turns it off.
     */
    override fun selectItem(item: Gallery): Boolean {
        selectMode = true
        item.isSelected = !item.isSelected
        updateSelection()
        adapter.notifyDataSetChanged()
        return true
    }

    fun updateSelection() {
        binding.action = this
    }

    /**
     * Clears every flag before leaving select mode, so a later selection starts from none.
     */
    private fun cancelSelect() {
        adapter.items?.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
        selectMode = false
        updateSelection()
    }

    /**
     * Collects share URIs for the selected items and offers them all in one ACTION_SEND_MULTIPLE
     * chooser.
     */
    private fun share() {
        adapter.items?.filter { it.isSelected }?.map { FileUtils.getShareUri(it.path) }?.let { uris ->
            startActivityForResult(Intent.createChooser(Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                this.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    ArrayList<Uri>().apply { addAll(uris) })
                type = "video/*"
            }, "Share video to.."), 0)
        }
    }
}
