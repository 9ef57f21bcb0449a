/*
 * Writes each animated frame into one edge of a TabIndicatorView and asks for a redraw. Mode
 * DEFAULT_MODE (0) moves the top edge, and any other mode moves the bottom.
 */
package app.ui

import android.animation.ValueAnimator

class ValueUpdateListener(
    private val owner: TabIndicatorView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            TabIndicatorView.DEFAULT_MODE -> {
                // The value is parsed from its string form, so the animator must produce numbers.
                owner.indicatorTop = animation.animatedValue.toString().toFloat()
                owner.invalidate()
            }

            else -> {
                owner.indicatorBottom = animation.animatedValue.toString().toFloat()
                owner.invalidate()
            }
        }
    }
}
