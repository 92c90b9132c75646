package com.ralsania.recorder.models

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept so the class and its fields survive code shrinking unrenamed. The bitmap is not saved with
 * it: AssetLoader.loadAssetBitmaps decodes it again from name.
 */
@Keep
data class SSFrameStyle(@Transient var bitmap: Bitmap, var name: String) : Serializable
