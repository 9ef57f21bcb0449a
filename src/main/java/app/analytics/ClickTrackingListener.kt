/*
 * Listens for touches on a host view and reports its event mapping to ClickTracker on ACTION_UP,
 * holding the root and host views weakly. It then forwards every touch to the listener the host
 * view already had.
 */
package app.analytics

import android.view.MotionEvent
import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewListenerHelper
import java.lang.ref.WeakReference

class ClickTrackingListener(
    private val mapping: EventMapping,
    rootView: View,
    hostView: View,
) : View.OnTouchListener {

    private val hostView = WeakReference(hostView)

    private val rootView = WeakReference(rootView)

    /**
     * Captured once, at construction.
     */
    private val delegate = ViewListenerHelper.getExistingOnTouchListener(hostView)

    private val enabled = true

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val rootView = rootView.get()
        val hostView = hostView.get()
        if (rootView != null && hostView != null && motionEvent.action == MotionEvent.ACTION_UP) {
            ClickTracker.track(mapping, rootView, hostView)
        }
        // Without an earlier listener, returns false and leaves the event unconsumed.
        return delegate != null && delegate.onTouch(view, motionEvent)
    }
}
