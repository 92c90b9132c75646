/*
 * A text view that adds nothing to AppCompatTextView beyond the two-argument constructor used for
 * XML inflation.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SSTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
