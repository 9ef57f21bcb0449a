/*
 * Wraps an adapter view's item click listener so that each click first runs the listener that was
 * already installed, then reports the click through ClickTracker with the event mapping. Both
 * views are held weakly, and the original listener is read only once, when the wrapper is built.
 */
package app.analytics

import android.view.View
import android.widget.AdapterView
import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import java.lang.ref.WeakReference

/**
 * Item click listener that forwards to the adapter view's original listener and then reports the click.
 */
class ItemClickListenerWrapper(
    private val eventMapping: EventMapping,
    rootView: View,
    hostView: AdapterView<*>,
) : AdapterView.OnItemClickListener {
    private val hostViewRef: WeakReference<AdapterView<*>?>

    private val rootViewRef: WeakReference<View?>

    private val originalListener: AdapterView.OnItemClickListener?

    val isTrackingEnabled: Boolean

    init {
        this.hostViewRef = WeakReference(hostView)
        this.rootViewRef = WeakReference(rootView)
        this.originalListener = hostView.getOnItemClickListener()
        this.isTrackingEnabled = true
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        originalListener?.onItemClick(parent, view, position, id)
        val rootView = rootViewRef.get()
        val hostView = hostViewRef.get()
        // Reporting is skipped once either view has been garbage collected, but the forwarded call
        // above still runs.
        if (rootView != null && hostView != null) {
            ClickTracker.track(eventMapping, rootView, hostView)
        }
    }
}
