/*
 * Computes the axis-aligned bounding box of a flat array of corner coordinates.
 */
package geometry

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

object RectUtils {

    /** The smallest rect holding the points of [corners] (x, y pairs), rounded to tenths. */
    @JvmStatic
    fun cornersToRect(corners: FloatArray): RectF {
        // Inverted infinite bounds let the first point set all four edges.
        val rect = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        // Starting at 1 pairs each x with the following y, so an odd trailing value is skipped;
        // e.g. 2.34f becomes round(23.4)/10f = 2.3f.
        var i = 1
        while (i < corners.size) {
            val x = Math.round(corners[i - 1] * 10) / 10f
            val y = Math.round(corners[i] * 10) / 10f
            rect.left = min(rect.left, x)
            rect.top = min(rect.top, y)
            rect.right = max(rect.right, x)
            rect.bottom = max(rect.bottom, y)
            i += 2
        }
        rect.sort()
        return rect
    }
}
