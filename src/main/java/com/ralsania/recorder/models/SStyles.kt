/*
 * Keeps one list of SStyle layers and splits it by the sign of level: negative levels go to
 * getBefore, and zero or positive levels go to getAfter.
 */
package com.ralsania.recorder.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SStyles : Serializable {
    val background: MutableList<SStyle> = arrayListOf()

    fun getAfter(): List<SStyle> = ArrayList<SStyle>().apply {
        for (item in background) {
            if (item.level >= 0) {
                add(item)
            }
        }
        // Each call returns a new list sorted by ascending level, so levels 2, 0, 1 come back as
        // 0, 1, 2.
        sortWith(Comparator { o1, o2 -> o1.level - o2.level })
    }

    fun getBefore(): List<SStyle> = ArrayList<SStyle>().apply {
        for (item in background) {
            if (item.level < 0) {
                add(item)
            }
        }
        sortWith(Comparator { o1, o2 -> o1.level - o2.level })
    }
}
