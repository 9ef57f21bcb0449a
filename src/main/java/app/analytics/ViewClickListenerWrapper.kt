/*
 * Wraps a view's click listener so that each click runs the listener found on the host view at
 * construction, then reports the click through ClickTracker. Both views are held weakly.
 */
package app.analytics

import android.view.View
import app.crash.CrashShieldTracker
import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewListenerHelper
import java.lang.ref.WeakReference

/**
 * Click listener that forwards to the view's original listener and then reports the click.
 */
class ViewClickListenerWrapper(
    private val eventMapping: EventMapping,
    rootView: View,
    hostView: View,
) : View.OnClickListener {
    private val hostViewRef: WeakReference<View> = WeakReference(hostView)

    private val rootViewRef: WeakReference<View> = WeakReference(rootView)

    private val originalListener: View.OnClickListener? = ViewListenerHelper.getExistingOnClickListener(hostView)

    val isTrackingEnabled: Boolean = true

    override fun onClick(v: View) {
        // Once CrashShieldTracker reports this wrapper as tracked, a click does nothing, and not
        // even the original listener runs.
        if (CrashShieldTracker.isTracked(this)) {
            return
        }
        try {
            if (CrashShieldTracker.isTracked(this)) {
                return
            }
            try {
                originalListener?.onClick(v)

                val rootView = rootViewRef.get()
                val hostView = hostViewRef.get()
                if (rootView != null && hostView != null) {
                    ClickTracker.track(eventMapping, rootView, hostView)
                }
            } catch (t: Throwable) {
                // Any throwable from the original listener or from click reporting goes to
                // CrashShieldTracker with this wrapper and does not propagate to the view.
                CrashShieldTracker.trackCrash(this, t)
            }
        } catch (t: Throwable) {
            CrashShieldTracker.trackCrash(this, t)
        }
    }
}
