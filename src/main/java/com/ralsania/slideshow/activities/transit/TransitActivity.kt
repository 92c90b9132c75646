/*
 * Screen that lists the transitions from SSTransitCollections and returns the one the user picks.
 * setUpViews marks the entry whose id matches the incoming extra and fills the adapter. A
 * selection arrives through onTransitSelected, which sets the result and closes the screen.
 */
package com.ralsania.slideshow.activities.transit

import android.content.Intent
import com.ralsania.recorder.models.SSTransit
import com.ralsania.recorder.models.SSTransitCollections
import com.ralsania.slideshow.best.R
import unnamed.ActivityEffectBinding
import unnamed.BaseBindingActivity
import unnamed.EffectViewModel
import unnamed.FrameListAdapter
import unnamed.TransitItemListener
import unnamed.ToolbarActions

class TransitActivity :
    BaseBindingActivity<ActivityEffectBinding, EffectViewModel>(EffectViewModel::class.java), TransitItemListener, ToolbarActions {

    /**
     * Built on first use in setUpViews, with this activity set as the adapter's listener.
     */
    private val adapter by lazy {
        FrameListAdapter<SSTransit>(this, R.layout.item_effect, showSubTitle = true).apply {
            listener = this@TransitActivity
        }
    }

    override fun onTransitSelected(transit: SSTransit) {
        setResult(RESULT_OK, Intent().apply {
            // The chosen transit goes back under the extra key javaClass, so the caller must read
            // it with that key.
            putExtra("javaClass", transit)
        })
        finish()
    }

    override fun getLayoutId() = R.layout.activity_effect

    override fun getBackIcon() = R.drawable.ic_back

    override fun getCloseIcon() = R.drawable.ic_close

    override fun setUpViews() {
        binding.listener = this
        val idCurrentEffect = intent.getStringExtra("extraIdCurrentEffect")
        val effects = SSTransitCollections().effects
        val matches = effects.filter { it.id == idCurrentEffect }
        // A transit is flagged only when exactly one id matches. No match, a missing extra or
        // duplicate ids leave every flag as it was.
        if (matches.size == 1) {
            matches[0].isSelected = true
        }
        binding.adapter = adapter
        adapter.items = effects
    }

    override fun getScreenTitle() = getString(R.string.transit)

    override fun getLeftAction(): (() -> Unit)? {
        return null
    }

    override fun getRightAction(): (() -> Unit)? {
        return null
    }

    /**
     * Only the close action is set, and it finishes without setting a result.
     */
    override fun getCloseAction(): (() -> Unit)? {
        return ::finish
    }

}
