/*
 * Animator listener that sets its ImageView to GONE when an animation ends, so a view slid out of
 * sight also stops taking layout space; NavBarAnimator attaches it with mode 0 or 1, and both
 * modes act alike.
 */
package com.renvovia.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

// Hides the ImageView when the animation ends.
class ImageHideListener(
    private val imageView: ImageView,
    private val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(animation)
                imageView.visibility = View.GONE
            }
            else -> {
                super.onAnimationEnd(animation)
                imageView.visibility = View.GONE
            }
        }
    }
}
