/*
 * Interpolates each edge of a RectF linearly by the animation fraction.
 */
package ui.anim

import android.animation.TypeEvaluator
import android.graphics.RectF

class RectFEvaluator(private val reuseRectF: RectF) : TypeEvaluator<RectF> {

        /**
         * Writes into reuseRectF and returns it, so each frame overwrites the last and callers
         * must copy it to keep it. With fraction 0.5, a left edge going from 0 to 100 gives 50.
         */
        override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF {
            val left = startValue.left + (endValue.left - startValue.left) * fraction
            val top = startValue.top + (endValue.top - startValue.top) * fraction
            val right = startValue.right + (endValue.right - startValue.right) * fraction
            val bottom = startValue.bottom + (endValue.bottom - startValue.bottom) * fraction

            val result = reuseRectF ?: RectF()
            result.set(left, top, right, bottom)
            return result
        }
    }
