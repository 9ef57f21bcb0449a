package com.google.firebase.perf.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * The app's global-layout listener that its shrinker gathered under this name: after each layout
 * pass of the tree in which [view]'s visibility changed, [onLayout] gets it (the home page's pop
 * container, whose visibility moves the coupon float).
 */
class VisibilityLayoutListener(private val view: View, private val onLayout: (View) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {

    /** The visibility [onLayout] last saw; -1 before the first pass. */
    private var lastVisibility = -1

    override fun onGlobalLayout() {
        // Only a new visibility of the view moves the float: the float's new layout params lay the
        // tree out again, and another call for the same visibility would do so without end.
        if (view.visibility == lastVisibility) return
        lastVisibility = view.visibility
        onLayout(view)
    }
}
