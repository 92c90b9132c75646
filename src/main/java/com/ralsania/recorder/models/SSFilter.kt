package com.ralsania.recorder.models

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * Kept so the class and its fields survive code shrinking unrenamed.
 */
@Keep
data class SSFilter(var bitmap: Bitmap, var name: String)
