/*
 * Serializable, fully mutable named group of SStyles frames, with optional display fields and an
 * order value; frames starts empty.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SStyleCollections(
    var name: String? = null,
    var image: String? = null,
    var link: String? = null,
    var numberStyle: Int? = null,
    var frames: MutableList<SStyles> = mutableListOf(),
    var order: Int = 0
) : Serializable
