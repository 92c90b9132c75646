package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.ralsania.recorder.models.SSFrame
import com.ralsania.slideshow.activities.main.MainActivity
import com.ralsania.slideshow.best.BR
import com.ralsania.slideshow.best.R

/**
 * The editor's actions (MainActivity). The on...Click members are the names activity_main and
 * item_frame give them.
 */
interface SlideshowPresenter {
    /**
     * Tapping a transit row on a frame reaches the editor here.
     */
    fun onTransitClick(frame: SSFrame)
    fun onStartRecording()
    fun onAddSound()
    fun onImageClick(frame: SSFrame)
    /**
     * frame may be null. onFrameClick passes on whatever the row gives it, and the add cell's row
     * has no slide.
     */
    fun onFrameSelected(frame: SSFrame?)
    fun onRecordClick()
    fun onDurationChange(frame: SSFrame)
    fun onDeleteFrame(frame: SSFrame)
    fun onDeleteImage(frame: SSFrame)

    /**
     * The layouts call these names, and each one forwards to an action above. The pairing does not
     * follow the names: the frame icon deletes the frame, the bottom bar image adds sound, and the
     * selected action deletes the image.
     */
    fun onPlayPauseClick() = onRecordClick()
    fun onActionButtonClick() = onStartRecording()
    fun onBottomBarImageClick() = onAddSound()
    fun onFrameClick(frame: SSFrame?) = onFrameSelected(frame)
    fun onFrameIconClick(frame: SSFrame) = onDeleteFrame(frame)
    fun onSelectedIconClick(frame: SSFrame) = onImageClick(frame)
    fun onSelectedActionClick(frame: SSFrame) = onDeleteImage(frame)
    fun onDurationClick(frame: SSFrame) = onDurationChange(frame)
}

/** The slide strip (item_frame rows): the slides, then the "add" cell (a row without a slide). */
class PrevViewAdapter(context: Context?) : BindingListAdapter<SSFrame>(context, R.layout.item_frame) {

    /**
     * There is one row more than there are slides, for the add cell. With no slides the strip
     * still has that one row.
     */
    override fun getItemCount() = super.getItemCount() + 1

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // Slide rows bind as the base does. The last row binds item null with the same listener.
        if (position < super.getItemCount()) return super.onBindViewHolder(holder, position)
        with(holder.binding) {
            setVariable(BR.item, null)
            setVariable(BR.listener, listener)
            // Binding at once keeps a recycled slide row from showing its old slide for a frame.
            executePendingBindings()
        }
    }

    /**
     * index must be a slide position below the slide count. It equals the list index, so the same
     * number goes to notifyItemRemoved. The add cell cannot be removed this way.
     */
    fun removeAt(index: Int) {
        (items as MutableList<SSFrame>).removeAt(index)
        notifyItemRemoved(index)
    }
}

/** Shows the preview's frames in the editor's preview image. */
class PreviewCallback(private val activity: MainActivity) : PreviewListener {
    override fun onFrame(bitmap: Bitmap) = activity.binding.ivPreview.setImageBitmap(bitmap)
}
