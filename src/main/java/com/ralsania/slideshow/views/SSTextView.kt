package com.ralsania.slideshow.views

import android.content.Context
import android.util.AttributeSet

import unnamed.CompatTextView

/**
 * Adds no behaviour; exists so layouts can name it alongside the other SS views.
 */
class SSTextView : CompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
