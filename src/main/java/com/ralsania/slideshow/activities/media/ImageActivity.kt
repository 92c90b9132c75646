/*
 * Picks images one at a time or, when the "extra.max" extra is above 1, several images up to that
 * limit. A single pick returns the item at once under BaseMedia's simple name. In multi-select
 * mode the toolbar shows a count title and a submit navigation icon, and the navigation button
 * returns the array of selected MediaImage items under MediaImage's full class name. The action
 * button clears every selection and leaves the mode.
 */
package com.ralsania.slideshow.activities.media

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.BaseMedia
import com.ralsania.slideshow.models.MediaImage
import unnamed.BaseMediaActivity
import java.io.Serializable

class ImageActivity : BaseMediaActivity(MediaImage::class.java) {

    companion object {
        fun createIntent(context: Context, max: Int) =
            Intent(context, ImageActivity::class.java).apply { putExtra("extra.max", max) }
    }

    override fun getNavigationIconRes() =
        if (multiSelect) R.drawable.ic_submit
        else R.drawable.ic_back

    /**
     * Shows the selected count over the limit, such as "2/5"; the extra defaults to 0 here but to
     * 1 in onMediaClicked.
     */
    override fun getScreenTitle() = if (multiSelect)
        "${adapter.items?.count { it.isSelected }}/${
            intent.getIntExtra(
                "extra.max",
                0
            )
        }"
    else getString(R.string.photo)

    override fun onMediaClicked(item: BaseMedia) {
        val maxSelect = intent.getIntExtra("extra.max", 1)
        if (maxSelect > 1) {
            val selectedCount = adapter.items?.count { it.isSelected } ?: 0
            // With a limit of 3 and three items selected, tapping an unselected image only shows
            // the toast, while tapping a selected one still deselects it.
            if (selectedCount >= maxSelect && !item.isSelected)
                Toast.makeText(this, R.string.max_selected, Toast.LENGTH_SHORT).show()
            else {
                multiSelect = true
                item.isSelected = !item.isSelected
                // Falls back to position 0 when items is null.
                adapter.notifyItemChanged(adapter.items?.indexOf(item) ?: 0)
                binding.listener = this
            }
        } else {
            setResult(RESULT_OK, Intent().apply { putExtra(BaseMedia::class.java.simpleName, item) })
            finish()
        }
    }

    override fun getActionHandler(): (() -> Unit) = {
        adapter.items?.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
        binding.listener = this
        multiSelect = false
    }

    override fun getNavigationHandler(): (() -> Unit) = {
        if (multiSelect) {
            adapter.items?.map { it as MediaImage }?.filter { it.isSelected }?.let { selected ->
                setResult(RESULT_OK, Intent().apply {
                    putExtra(
                        MediaImage::class.java.name,
                        selected.toTypedArray() as Serializable
                    )
                })
                finish()
            }
        } else
            finish()
    }
}
