/*
 * Undoes ExposeTracker's ScrollView hookup on detach: it unregisters itself from the view and
 * removes the tracker's scroll-changed listener from the view's tree observer.
 */
package com.renvovia.android.library.bee.expose

import android.view.View

class ViewDetachListener(private val view: View, private val exposeTracker: ExposeTracker) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        exposeTracker.view.viewTreeObserver.removeOnScrollChangedListener(exposeTracker)
    }
}
