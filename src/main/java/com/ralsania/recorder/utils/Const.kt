/*
 * Holds the text labels for three video quality choices.
 */
package com.ralsania.recorder.utils

import androidx.annotation.Keep

@Keep
object Const {
    const val Q_360 = "360p"
    const val Q_480 = "480p"
    const val Q_720 = "720p(HD)"
}
