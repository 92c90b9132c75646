package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import com.ralsania.common.views.AdsAdaptiveView

/**
 * Each call builds a new anchored adaptive banner sized to the host view's width.
 */
class AdaptiveBannerProvider(val adsView: AdsAdaptiveView) : Function0<BannerAdView> {

    override fun invoke(): BannerAdView {
        val outMetrics = DisplayMetrics()
        val display =
            (adsView.context as Activity).windowManager.defaultDisplay
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        val width = adsView.width.toFloat().let {
            // Before layout the view's width is 0, so the screen width is used.
            if (it == 0f) outMetrics.widthPixels.toFloat() else it
        }
        val adWidthPixels = width
        // Pixels are converted to dp, e.g. 1080 / 2.625 = 411 dp.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = BannerSize.anchoredAdaptive(adsView.context, adWidth)
        return BannerAdView(adsView.context).apply {
            adUnitId = context.getString(AdStrings.ADMOB_BANNER_ID)
            setAdSize(adSize)
            adListener = adsView.adLayoutHelper
        }
    }
}
