/*
 * Shows the recording layout as a dialog with a transparent window that the back key cannot
 * cancel. If the context is a LifecycleOwner, the dialog observes it and dismisses itself when
 * that owner is destroyed. A touch dismisses it only after the binding's resultEvent has left 0,
 * which it resets first.
 */
package com.ralsania.slideshow.views.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import unnamed.UiRecordingBinding

class SSRecordingDialog(context: Context) :
    Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar), LifecycleObserver {

    val binding = UiRecordingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A null resultEvent also compares unequal to 0, so any touch dismisses the dialog in that
        // case.
        if (binding.resultEvent?.value != 0) {
            binding.resultEvent?.value = 0
            dismiss()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Bound to the owner's ON_DESTROY event, so the dialog is closed together with the screen that
     * created it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        // Repeated calls while visible are ignored instead of showing the window again.
        if (!isShowing) {
            super.show()
        }
    }
}
