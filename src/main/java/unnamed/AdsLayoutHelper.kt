package unnamed

import com.google.android.gms.ads.AdListener
import com.ralsania.common.views.AdsAdaptiveView

/** Tells the banner view whether its ad has loaded. */
class AdsLayoutHelper(private val view: AdsAdaptiveView) : AdListener() {
    override fun onAdLoaded() = view.setLoaded(true)

    /**
     * A failed load marks the view as not loaded; errorCode is ignored.
     */
    override fun onAdFailedToLoad(errorCode: Int) = view.setLoaded(false)
}
