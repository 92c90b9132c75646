/*
 * Shows a unified native ad in a small or medium template chosen at construction. The constructor
 * inflates the layout into this FrameLayout and keeps references to its child views. setNativeAd
 * fills those views from the ad and registers each one as the matching asset view of the
 * UnifiedNativeAdView, and only then hands the ad to it. A view missing from the layout stays null
 * and is skipped through safe calls.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.ralsania.slideshow.best.R

class NativeAdTemplateView(
    context: Context,
    isSmall: Boolean
) : FrameLayout(context) {

    @JvmField
    var nativeAd: UnifiedNativeAd? = null

    var layoutId: Int = 0
    var adView: UnifiedNativeAdView? = null
    var headlineView: TextView? = null
    var secondaryView: TextView? = null
    var bodyView: TextView? = null
    var ratingBar: RatingBar? = null
    var ctaButton: AppCompatButton? = null
    var iconView: ImageView? = null
    var mediaView: MediaView? = null

    init {
        layoutId =
            if (isSmall) R.layout.gnt_small_template_view else R.layout.gnt_medium_template_view
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutId, this)

        adView = findViewById(R.id.native_ad_view)

        headlineView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        bodyView = findViewById(R.id.body)
        ratingBar = findViewById(R.id.rating_bar)
        // The rating bar only displays the ad's stars, so it is made non-interactive.
        ratingBar?.setEnabled(false)
        ctaButton = findViewById(R.id.cta)
        iconView = findViewById(R.id.icon)
        mediaView = findViewById(R.id.media_view)
    }

    fun setNativeAd(nativeAd: UnifiedNativeAd) {
        // Stays empty when the ad has neither a store nor an advertiser, which leaves a blank
        // secondary line.
        var secondaryText = ""
        this.nativeAd = nativeAd
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val callToAction = nativeAd.callToAction
        val starRating: Double? = nativeAd.starRating
        val icon = nativeAd.icon
        val images = nativeAd.images

        mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)
        adView?.setCallToActionView(ctaButton)
        adView?.setHeadlineView(headlineView)
        adView?.setMediaView(mediaView)
        secondaryView?.setVisibility(View.VISIBLE)

        // The store is shown only when the ad has a store but no advertiser
        if (!TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)) {
            adView?.setStoreView(secondaryView)
            secondaryText = store
        } else if (!TextUtils.isEmpty(advertiser)) {
            // When the ad has both a store and an advertiser, the advertiser is shown and
            // registered.
            adView?.setAdvertiserView(secondaryView)
            secondaryText = advertiser
        }

        headlineView?.setText(headline)
        ctaButton?.setText(callToAction)
        // A positive rating replaces the secondary line: 4.5 hides the secondary view and shows
        // 4.5 on a five-star bar, while null or 0 shows the secondary text instead.
        if (starRating != null && starRating > 0) {
            secondaryView?.setVisibility(View.GONE)
            ratingBar?.setVisibility(View.VISIBLE)
            ratingBar?.setMax(5)
            ratingBar?.setRating(starRating.toFloat())
            adView?.setStarRatingView(ratingBar)
        } else {
            secondaryView?.setText(secondaryText)
            secondaryView?.setVisibility(View.VISIBLE)
            ratingBar?.setVisibility(View.GONE)
        }

        val iconView = iconView
        if (iconView != null) {
            // The first image stands in when the ad has no icon; the icon view is hidden only when
            // both are missing.
            if (icon != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.drawable);
            } else {
                if (images == null || images.isEmpty()) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setVisibility(View.VISIBLE)
                    iconView.setImageDrawable(images[0].drawable)
                }
            }
        }

        bodyView?.setText(body)

        adView?.setBodyView(bodyView)
        // Called last, after every asset view has been filled and registered.
        adView?.setNativeAd(nativeAd)
    }
}
