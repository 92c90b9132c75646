/*
 * Lists audio media in a vertical list where each tap toggles that item's selection. The action
 * button closes the screen with RESULT_OK and an empty Intent, so the chosen items are not carried
 * in the result.
 */
package com.ralsania.slideshow.activities.media

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsania.slideshow.best.R
import com.ralsania.slideshow.models.BaseMedia
import com.ralsania.slideshow.models.MediaAudio
import unnamed.BaseMediaActivity

class AudioActivity : BaseMediaActivity(MediaAudio::class.java) {

    override fun setUpViews() {
        super.setUpViews()
        binding.lvMedia.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun onMediaClicked(item: BaseMedia) {
        item.isSelected = !item.isSelected
        // Only the tapped row is redrawn; when items is null, nothing is refreshed.
        adapter.items?.indexOf(item)?.let { adapter.notifyItemChanged(it) }
    }

    override fun getActionHandler(): (() -> Unit) = {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun getScreenTitle() = getString(R.string.audio)
    override fun getActionIconRes() = R.drawable.ic_submit
}
