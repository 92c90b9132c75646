/*
 * Serializable transition option: an id, a display name and a mutable selection flag.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SSTransit(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
) :
    Serializable
