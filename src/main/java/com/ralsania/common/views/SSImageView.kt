/*
 * Image view that can force its height to a fixed ratio of its width, taken from the rate
 * attribute.
 */
package com.ralsania.common.views

import android.content.Context
import android.util.AttributeSet
import com.ralsania.common.R

class SSImageView(context: Context, attrs: AttributeSet?) :
  androidx.appcompat.widget.AppCompatImageView(context, attrs) {
  private var rate: Float = 0f
  
  init {
    val attributes = context.resources.obtainAttributes(attrs, R.styleable.SSImageView)
    rate = attributes.getFloat(R.styleable.SSImageView_rate, 0f)
    attributes.recycle()
  }
  
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // A rate of 0, also the default when the attribute is absent, keeps super's measurement.
    if (rate == 0f) return
    // Height is width times rate, e.g. width 400 and rate 0.5 give height 200.
    setMeasuredDimension(
      MeasureSpec.getSize(widthMeasureSpec),
      (MeasureSpec.getSize(widthMeasureSpec) * rate).toInt()
    )
  }
}
