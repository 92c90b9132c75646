package unnamed

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.ralsania.slideshow.best.R

/**
 * The interstitial ad: requested when made; show runs the continuation when the ad closes, or at
 * once when no ad has loaded.
 */
class FullScreenAds(context: Context) {
    /**
     * The first ad is requested as soon as this object is made.
     */
    private val interstitial = InterstitialAd(context).apply {
        adUnitId = context.getString(R.string.interstitial_ad_unit_id)
        loadAd(AdRequest.Builder().build())
    }

    fun show(onClosed: () -> Unit) {
        // With no loaded ad the continuation runs at once and no new ad is requested.
        if (!interstitial.isLoaded) {
            onClosed()
            return
        }
        // Replaces any listener from an earlier show.
        interstitial.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Requests the next ad before continuing, so a later show can have one ready.
                interstitial.loadAd(AdRequest.Builder().build())
                onClosed()
            }
        }
        interstitial.show()
    }
}
