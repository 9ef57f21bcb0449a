package com.google.firebase.perf.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * The app's global-layout listener that its shrinker gathered under this name: after each layout
 * pass of the tree, [onLayout] gets [view] (the home page's pop container, whose visibility moves
 * the coupon float).
 */
class a(private val view: View, private val onLayout: (View) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        onLayout(view)
    }
}
