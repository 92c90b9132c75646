package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.ralsania.slideshow.best.R

/**
 * A native ad in the small or medium template: requested when the view is made, shown when it
 * loads; without an ad the view stays empty.
 */
abstract class AdsNativeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract val isSmall: Boolean

    init {
        // The request starts in init, so every inflation of the view issues its own ad request.
        AdLoader.Builder(context, context.getString(R.string.admob_native_id))
            .forUnifiedNativeAd { ad ->
                removeAllViews()
                // isSmall is read inside the callback, after construction has finished, so the
                // subclass value is already set. removeAllViews keeps only one ad showing.
                addView(NativeAdTemplateView(context, isSmall).apply { setNativeAd(ad) })
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
