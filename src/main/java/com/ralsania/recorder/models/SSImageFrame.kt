/*
 * Serializable image layer with a bitmap, a keyframe list, and an optional filter and frame style.
 * Construction seeds the first keyframe, addNewAnimation appends copies of the last one, and
 * custom serialization saves the bitmap as PNG bytes.
 */
package com.ralsania.recorder.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Keep
class SSImageFrame(@Transient var bitmap: Bitmap, var w: Float, var h: Float) : Serializable {
  
  var isHide: Boolean = false
  var current: Int = 0
  var animations: MutableList<SSImageAnimation> = mutableListOf()
  var filter: SSFilter? = null
  var frameStyle: SSFrameStyle? = null
  var isSelected: Boolean = false
  var animation: SSImageAnimation?
  
  init {
    // The offset is a fraction of w and h, e.g. a bitmap 200 wide with w 400 gives x = (1 - 0.5) /
    // 2 = 0.25.
    val point = SSPoint(
      (1 - (bitmap.width / w)) / 2, (1 - (bitmap.height / h)) / 2,
    )
    animations.add(SSImageAnimation(point))
    animation = animations[current]
  }
  
  fun addNewAnimation(newTime: Float) {
    animations.let {
      val last = it.last()
      // Point and rotate are copied too, because data class copy is shallow and would otherwise
      // share them with the last keyframe.
      animations.add(
        last.copy(
          point = last.point.copy(),
          rotate = last.rotate.copy(),
          time = newTime
        )
      )
      current = animations.lastIndex
    }
  }
  
  // Bitmap is not serializable, so the image is saved as PNG bytes after the other fields.
  private fun writeObject(out: ObjectOutputStream) {
    out.defaultWriteObject()
    out.writeObject(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
  }
  
  private fun readObject(input: ObjectInputStream) {
    input.defaultReadObject()
    val bytes = input.readObject() as ByteArray
    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
  }
  
}
