/*
 * Native ad view variant whose isSmall is always true, for the AdsNativeView base.
 */
package com.ralsania.common.views

import android.content.Context
import android.util.AttributeSet
import unnamed.AdsNativeView

class AdsNativeSmallView(context: Context, attrs: AttributeSet?) :
  AdsNativeView(context, attrs) {
  override val isSmall: Boolean
    get() = true
}
