package com.renvovia.android.infrastructure.component.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.gesture.GestureDispatcher

/**
 * A frame that can be flung away: each bit of [swipeDirection] allows one direction (1 up, 2 down,
 * 4 left, 8 right; GestureDispatcher kind 2 reads the flings). A view slid out is dismissed when
 * its animation ends. Taps go to the click listener.
 */
class UucGestureView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var swipeDirection = 0

    var clickListener: OnClickListener? = null

    var swipeListener: ((Int) -> Unit)? = null
        private set

    private var dismissListener: (() -> Unit)? = null

    private val detector = GestureDetector(context, GestureDispatcher(this, 2))

    val endAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            dismiss()
        }
    }

    fun setSwipeListener(listener: (Int) -> Unit) {
        swipeListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }

    /** Takes the view off its parent and tells the dismiss listener. */
    fun dismiss() {
        (parent as ViewGroup?)?.removeView(this)
        dismissListener?.invoke()
    }
}
