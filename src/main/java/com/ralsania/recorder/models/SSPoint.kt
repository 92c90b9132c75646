/*
 * Serializable x/y pair used as a keyframe's position.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SSPoint(
  var x: Float, var y: Float
) : Serializable
