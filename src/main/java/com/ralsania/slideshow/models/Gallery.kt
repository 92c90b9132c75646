/*
 * Value record for one file entry, with a mutable selection flag.
 */
package com.ralsania.slideshow.models

import androidx.annotation.Keep

@Keep
data class Gallery(
    val path: String,
    val size: Long,
    val name: String,
    val lastModified: Long,
    var isSelected: Boolean = false
)
