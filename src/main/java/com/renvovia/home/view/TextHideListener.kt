/*
 * Animator listener that sets its TextView to GONE when an animation ends; NavBarAnimator attaches
 * it to the home and top labels after sliding them away, and both mode values act alike.
 */
package com.renvovia.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

// Hides the TextView when the animation ends.
class TextHideListener(
    private val textView: TextView,
    private val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(animation)
                textView.visibility = View.GONE
            }
            else -> {
                super.onAnimationEnd(animation)
                textView.visibility = View.GONE
            }
        }
    }
}
