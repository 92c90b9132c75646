package com.ralsania.common.views

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * Modal "loading" spinner shown while a screen's view model works.
 */
class SSProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        // A transparent window background leaves only the spinner showing over the screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches leave it open; it closes only when code dismisses it.
        setCancelable(false)
    }
}
