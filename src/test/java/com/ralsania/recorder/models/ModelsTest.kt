/*
 * Robolectric tests of two model rules. Styles split by the sign of their level into ascending
 * before and after lists. A new image frame starts centred, and each added keyframe copies its
 * point and rotation, so editing one keyframe leaves the others unchanged.
 */
package com.ralsania.recorder.models

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Only the level changes between styles; the path is "p" followed by the level.
     */
    private fun style(level: Int) = SStyle("p$level", false, level, w = null, h = null)

    @Test
    fun stylesSplitByLevelSignAndOrderAscending() {
        val styles = SStyles()
        styles.background.addAll(listOf(style(2), style(-1), style(0), style(-5), style(1)))

        // Negative levels go to getBefore and zero or above to getAfter, each sorted ascending
        // whatever the input order.
        assertEquals(listOf(-5, -1), styles.getBefore().map { it.level })
        assertEquals(listOf(0, 1, 2), styles.getAfter().map { it.level })
    }

    @Test
    fun imageFrameStartsCentredAndNewKeyframesCopyPointAndRotation() {
        val frame = SSImageFrame(Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888), 100f, 80f)

        // A 50x20 bitmap centred in 100x80 starts 25 from the left and 30 from the top: 25/100 =
        // 0.25 and 30/80 = 0.375.
        assertEquals(SSPoint(0.25f, 0.375f), frame.animations[0].point)

        frame.addNewAnimation(40f)
        val first = frame.animations[0]
        val added = frame.animations[1]
        assertEquals(1, frame.current)
        assertEquals(40f, added.time)
        // Different objects alone are not enough: the writes below show that the first keyframe
        // keeps its own values.
        assertNotSame(first.point, added.point)
        assertNotSame(first.rotate, added.rotate)
        added.point.x = 0.9f
        added.rotate.degree = 30f
        assertEquals(0.25f, first.point.x)
        assertEquals(0f, first.rotate.degree)
    }
}
