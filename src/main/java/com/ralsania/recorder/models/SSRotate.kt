/*
 * Keyframe rotation with vertical, horizontal and degree values, each defaulting to zero.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SSRotate(
  var vertical: Float = 0f, var horizontal: Float = 0f, var degree: Float = 0f
) : Serializable
