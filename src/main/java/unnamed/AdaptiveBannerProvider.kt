/*
 * Builds a banner AdView with AdMob's anchored adaptive size for the current orientation and the
 * width of adsView, and uses that view's adLayoutHelper as its ad listener.
 */
package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ralsania.common.views.AdsAdaptiveView
import com.ralsania.slideshow.best.R

class AdaptiveBannerProvider(val adsView: AdsAdaptiveView) : Function0<AdView> {

    override fun invoke(): AdView {
        val outMetrics = DisplayMetrics()
        (adsView.context as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)

        val density = outMetrics.density
        // An unmeasured view reports width 0, so the screen width is used instead; dividing by
        // density turns pixels into dp, e.g. 1080 px at density 3.0 gives 360.
        val width = adsView.width.toFloat().let {
            if (it == 0f) outMetrics.widthPixels.toFloat() else it
        }
        val adWidth = (width / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adsView.context, adWidth)
        return AdView(adsView.context).apply {
            adUnitId = context.getString(R.string.admob_banner_id)
            setAdSize(adSize)
            adListener = adsView.adLayoutHelper
        }
    }
}
