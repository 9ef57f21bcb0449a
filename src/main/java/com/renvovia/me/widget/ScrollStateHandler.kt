/*
 * Turns a delayed message with what = 1 into the scroll view's idle state, and notifies its state
 * listener only if the view was not already idle.
 */
package com.renvovia.me.widget

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.renvovia.me.widget.ScrollViewWithScrollListener.ScrollState
import java.lang.ref.WeakReference

/**
 * Bound to the current thread's Looper, so it must be constructed on a thread that has one.
 */
class ScrollStateHandler(nestedScrollView: ScrollViewWithScrollListener) :
    Handler(Looper.myLooper()!!) {

    /**
     * A pending delayed message keeps only a weak reference to the view.
     */
    private val scrollViewRef: WeakReference<ScrollViewWithScrollListener> =
        WeakReference(nestedScrollView)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // no scroll event arrived within the timeout, so scrolling has stopped
            1 -> {
                if (scrollViewRef.get()?.scrollState != ScrollState.STATE_IDLE) {
                    scrollViewRef.get()?.scrollState = ScrollState.STATE_IDLE
                    scrollViewRef.get()?.scrollStateListener?.onViewContract(ScrollState.STATE_IDLE)
                }
            }
        }
    }
}
