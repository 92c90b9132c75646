/*
 * Image media record that maps its path to the MediaStore data column and points at external image
 * content.
 */
package com.ralsania.slideshow.models

import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.Keep

@Keep
class MediaImage : BaseMedia() {

    @FieldInfo(fieldName = MediaStore.Images.Media.DATA)
    var path = ""

    override fun getUri(): Uri {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}
