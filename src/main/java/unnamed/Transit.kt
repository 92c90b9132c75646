package unnamed

import com.ralsania.recorder.models.SSTransit

/** A transit row (item_effect) was tapped. */
interface TransitItemListener {
    fun onTransitSelected(transit: SSTransit)
}

/**
 * Holds no state of its own beyond BaseViewModel.
 */
class EffectViewModel : BaseViewModel()
