package com.ralsania.recorder.models

import android.graphics.Bitmap
import android.graphics.Movie
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only the level sign decides the layer. Movie, bitmap and realTime are runtime state filled in
 * after loading.
 */
@Keep
data class SStyle(
    val path: String,
    val isGif: Boolean,
    val level: Int, // < 0: drawn before, >= 0: drawn after
    val isBackground: Boolean = false,
    val isLeft: Boolean = true, // or is Right
    val isTop: Boolean = true,
    val w: Float?,
    val h: Float?,
    @Transient var mMovie: Movie? = null,
    @Transient var bitmap: Bitmap? = null,
    var realTime: Float = 0f //for play animation .GIF
) : Serializable
