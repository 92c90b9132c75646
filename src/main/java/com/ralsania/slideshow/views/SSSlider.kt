/*
 * Wraps the seek bar so it acts as its own change listener and passes user-driven progress to an
 * optional SeekListener. The start and stop of touch tracking are left unhandled.
 */
package com.ralsania.slideshow.views

import android.content.Context
import android.util.AttributeSet

import unnamed.SeekBarView
import unnamed.SeekChangeListener
import unnamed.SeekState

class SSSlider : SeekBarView, SeekChangeListener {

    var listener: SeekListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnSeekChangeListener(this)
    }

    interface SeekListener {
        fun onSeek(progress: Float)
    }

    override fun onStartTrackingTouch(seekBar: SeekBarView?) {

    }

    override fun onSeeking(seekParams: SeekState?) {
        // Progress changes not made by the user's drag are not forwarded.
        if (seekParams != null && seekParams.fromUser) {
            listener?.onSeek(seekParams.progress)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBarView?) {

    }

}
