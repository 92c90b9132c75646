/*
 * Hosts a banner AdView inside a FrameLayout and builds a layout helper for it; the banner comes
 * from a lazy provider given this view.
 */
package com.ralsania.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import unnamed.AdaptiveBannerProvider
import unnamed.AdsLayoutHelper

class AdsAdaptiveView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {
  val adView: AdView by lazy(AdaptiveBannerProvider(this))
  internal val adLayoutHelper: AdsLayoutHelper
  fun setLoaded(loaded: Boolean) {
  }

  init {
    // Reading adView here runs the lazy provider during construction, so the banner is attached
    // before the helper is built.
    addView(adView)
    adLayoutHelper = AdsLayoutHelper(this)
  }
}
