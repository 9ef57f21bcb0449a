/*
 * Moves a tab indicator's top and bottom edges to new targets together over 200 ms, starting from
 * the edges the view holds when the runnable runs.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator

class IndicatorAnimator(private val indicatorView: TabIndicatorView,
                    private val targetTop: Float,
                    private val targetBottom: Float
) :

    Runnable {

    override fun run() {

        val va1 = ValueAnimator.ofFloat(indicatorView.indicatorTop, targetTop).setDuration(200)
        va1.addUpdateListener(ValueUpdateListener(indicatorView, 0))
        val va2 =
            ValueAnimator.ofFloat(indicatorView.indicatorBottom, targetBottom).setDuration(200)
        va2.addUpdateListener(ValueUpdateListener(indicatorView, 1))

        // The set is stored on the view before it starts, so a later moveIndicator call can end it
        // mid-run.
        indicatorView.animatorSet = AnimatorSet()
        indicatorView.animatorSet!!.play(va1).with(va2)
        indicatorView.animatorSet!!.start()
    }
}
