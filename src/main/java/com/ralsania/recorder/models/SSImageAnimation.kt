/*
 * One keyframe of an image: position, scale, alpha (default 255), rotation and time.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SSImageAnimation(
  var point: SSPoint,
  var scale: Float = 1f,
  var alpha: Float = 255f,
  var rotate: SSRotate = SSRotate(0f, 0f, 0f),
  
  var time: Float = 0f
) : Serializable
