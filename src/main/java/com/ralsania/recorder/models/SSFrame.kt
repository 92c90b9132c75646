/*
 * Serializable frame model: a duration defaulting to 10000, its image frames, a background, and an
 * optional effect and transition.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SSFrame(
  var duration: Int = 10000,
  val frame: MutableList<SSImageFrame> = mutableListOf(),
  var isSelected: Boolean = false,
  var background: SStyles = SStyles(),
  var effect: SStyle? = null,
  var transit: SSTransit? = null
) : Serializable {
  
}
