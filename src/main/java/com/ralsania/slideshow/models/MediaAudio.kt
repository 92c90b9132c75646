/*
 * Audio media record. Each property carries a FieldInfo column name, and its Uri points at
 * external audio content in MediaStore.
 */
package com.ralsania.slideshow.models

import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.Keep

@Keep
class MediaAudio : BaseMedia() {

    /**
     * This property maps to the album_id column, not to a track id.
     */
    @FieldInfo(fieldName = "album_id")
    var id: Long? = null

    @FieldInfo(fieldName = "title")
    var title: String? = null

    @FieldInfo(fieldName = "artist")
    var artist: String? = null

    @FieldInfo(fieldName = "_data")
    var path: String? = null

    @FieldInfo(fieldName = "duration")
    var duration: Int? = null

    @FieldInfo(fieldName = "_size")
    var size: Int? = null

    override fun getUri(): Uri {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
}
