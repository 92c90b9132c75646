/*
 * Serializable base for media items: a content Uri plus a selection flag.
 */
package com.ralsania.slideshow.models

import android.net.Uri
import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class BaseMedia : Serializable {

    abstract fun getUri(): Uri

    var isSelected: Boolean = false

}
