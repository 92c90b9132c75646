package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralsania.slideshow.best.BR

/**
 * List adapter whose rows are the data-binding layout layoutId, each bound to its item, position,
 * the listener and showSubTitle. The fourth flag is kept for StyleActivity, which passes it; no row
 * reads it.
 */
open class BaseAdapter<T> @JvmOverloads constructor(
    val context: Context?,
    val layoutId: Int,
    val showSubTitle: Boolean = false,
    val flag: Boolean = false
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    @JvmField
    var items: List<T>? = null

    @JvmField
    var listener: Any? = null

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // A null items list gives a count of 0, so a row is never bound without a list.
            setVariable(BR.item, items?.get(position))
            setVariable(BR.position, position)
            setVariable(BR.listener, listener)
            setVariable(BR.showSubTitle, showSubTitle)
            // Binds now rather than on the next frame, so a recycled row does not briefly show its
            // old item.
            executePendingBindings()
        }
    }

    override fun getItemCount() = items?.size ?: 0
}

/** The adapter with the list calls of the time line and the pickers. */
open class FrameListAdapter<T> @JvmOverloads constructor(
    context: Context?,
    layoutId: Int,
    showSubTitle: Boolean = false,
    flag: Boolean = false
) : BaseAdapter<T>(context, layoutId, showSubTitle, flag) {

    /**
     * The cast does not check mutability: items must be mutable for removeFrameAt, or removeAt
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    var frames: MutableList<T>?
        get() = items as MutableList<T>?
        set(value) {
            items = value
        }

    fun setItems(list: List<T>?) {
        items = list
        // Replaces the whole list, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun removeFrameAt(index: Int) {
        frames?.removeAt(index)
        // index must be in range, or removeAt throws before anything is notified.
        notifyItemRemoved(index)
    }
}

/** The adapter under the name the slide strip's binding gives it. */
open class BindingListAdapter<T>(context: Context?, layoutId: Int) : BaseAdapter<T>(context, layoutId)

/** Shows each list the live data gives. */
class ListObserver<T>(private val adapter: BaseAdapter<T>) : Observer<List<T>?> {
    override fun onChanged(value: List<T>?) {
        // A null value from the live data empties the list.
        adapter.items = value
        adapter.notifyDataSetChanged()
    }
}
