/*
 * A ViewPager that never intercepts touch events, so its children receive each gesture without the
 * pager taking it over.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SSViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
