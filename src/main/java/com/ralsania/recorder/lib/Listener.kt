/*
 * Callbacks for overall progress, per-step progress, and final success or failure.
 */
package com.ralsania.recorder.lib

import androidx.annotation.Keep

@Keep
interface Listener {
  fun onProgress(progress: Float)
  fun onProgressPerStep(percent: Float, totalStep: Int)
  fun onSuccess()
  fun onFail()
}
