/*
 * Holds a fixed catalogue of sixteen transition options, each starting unselected because
 * isSelected defaults to false.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep

@Keep
class SSTransitCollections {
    /**
     * Each SSTransitCollections instance builds its own SSTransit objects, so changing isSelected
     * on one instance's entries leaves other instances unchanged.
     */
    val effects = listOf(
        SSTransit("wipeleft", "Swipe Left"),
        SSTransit("wiperight", "Swipe Right"),
        SSTransit("wipeup", "Swipe Up"),
        SSTransit("wipedown", "Swipe Down"),
        SSTransit("hlslice", "Slice Left"),
        SSTransit("hrslice", "Slice Right"),
        SSTransit("vuslice", "Slice Up"),
        SSTransit("vdslice", "Slice Down"),
        SSTransit("horzclose", "Horizontal Close"),
        SSTransit("vertclose", "Vertical Close"),
        SSTransit("horzopen", "Horizontal Open"),
        SSTransit("vertopen", "Vertical Open"),
        SSTransit("radial", "Radial"),
        SSTransit("circleopen", "Circle Open"),
        SSTransit("dissolve", "Dissolve"),
        SSTransit("distance", "Distance")
    )
}
