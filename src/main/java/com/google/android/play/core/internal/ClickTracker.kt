package com.google.android.play.core.internal

import android.view.View
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverter
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.expose.TrackingBeanConverter
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.ResourceExposeCallback
import com.renvovia.library.bean.NbEventBean

/**
 * The click and exposure binding of tracked views that the app's shrinker gathered under this
 * package: a click reports the holder's event (and its tracking event) on the pager before the
 * listener runs, and the view's exposure is timed and reported as a show.
 */
object ClickTracker {

    /** Tracks clicks on [view] and its exposure on [pager]; [listener] handles the click. */
    @JvmStatic
    internal fun bindClick(listener: View.OnClickListener, view: View, holder: ExposeEventHolder, pager: Pager) {
        view.bindExposureClick(pager, holder, listener, null)
    }

    /** As [bindClick]; [callback] is told when an exposure span starts. */
    @JvmStatic
    internal fun View.bindExposureClick(
        pager: Pager,
        holder: ExposeEventHolder,
        listener: View.OnClickListener,
        callback: ResourceExposeCallback?
    ) {
        setOnClickListener { v ->
            val time = System.currentTimeMillis()
            val event = TrackingBeanConverter.reportEvent(holder, "click", time)
            NBConfigHolder.getInstance().trackEvent(pager, event.copy(eventType = "click", startTime = time))
            listener.onClick(v)
        }
        ExposeTracker(this, pager, holder, TrackingBeanConverter(), callback)
    }

    /** Tracks clicks on [view]: each click reports [event] on [pager], stamped now, then [listener] runs. */
    @JvmStatic
    fun bindClick(view: View, pager: Pager, event: NbEventBean, listener: View.OnClickListener?) {
        view.setOnClickListener { v ->
            NBConfigHolder.getInstance().trackEvent(pager, event.copy(eventType = "click", startTime = System.currentTimeMillis()))
            listener?.onClick(v)
        }
    }

    /**
     * Times the exposure of [view] on [pager] and reports [data], as [converter] makes it, as a show;
     * with no pager (PagerHolder.currentPager once its page has appeared) nothing is timed.
     */
    @JvmStatic
    fun bindExposure(view: View, pager: Pager?, data: Any, converter: ExposeBeanConverter, callback: ResourceExposeCallback?) {
        ExposeTracker(view, pager ?: return, data, converter, callback)
    }
}
