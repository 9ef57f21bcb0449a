/*
 * Times how long one view stays visible on a page and reports a "show" event once that span
 * reaches exposeDelayMs. On construction and on each window attach, it finds the nearest
 * ScrollView ancestor and the nearest nested-scrolling RecyclerView ancestor, hooks their scroll
 * callbacks, and registers with the pager. checkExposure opens a span through beginExposure while
 * the view is visible in its container. reportShow closes the span, converts data and sends the
 * event through NBConfigHolder. A null startTime means no span is open.
 */
package com.renvovia.android.library.bee.expose

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.infrastructure.component.ui.widget.LayoutChangeHandler
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerListener
import com.renvovia.home.ResourceExposeCallback
import com.renvovia.library.R
import com.renvovia.library.bean.NbEventBean
import app.util.isOverlapping

class ExposeTracker(
    val view: View,
    val pager: Pager,
    val data: Any,
    val converter: ExposeBeanConverter,
    val callback: ResourceExposeCallback?
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnScrollChangedListener, PagerListener {
    companion object {
        /**
         * If the view is the ScrollView's child at this index, it counts as exposed without an
         * overlap test.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Minimum span length in milliseconds. It sits in the companion object, so it is shared by
         * every tracker.
         */
        var exposeDelayMs = 400L
    }

    /**
     * beginExposure sets this only while it is null, so repeated checks keep the first start time
     * of a span.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * Cleared on detach, so the next attach adds the tracker to the pager again.
     */
    @Volatile
    private var registered = false // 标记是否已注册，防止重复添加

    private var scrollView: ScrollView? = null
    private var recyclerView: RecyclerView? = null

    init {
        view.addOnAttachStateChangeListener(this)
        // A view that is already attached gets no attach callback, so it is bound here right away.
        if (view.isAttachedToWindow) {
            bindToWindow()
        }
    }

    // NBClient calls onPagerAttached when the page disappears and onPagerDetached when it
    // appears, so leaving ends the span and coming back starts timing again.
    override fun onPagerAttached(pager: Pager) {
        reportShow()
    }

    override fun onPagerDetached(pager: Pager) {
        checkExposure()
    }

    fun reportShow() {
        // Example: a start at 1000 and a check at 1300, with the 400 ms delay, gives 300, which is
        // too short. Nothing is reported and the span is dropped, so the next one starts fresh.
        if (startTime == null) return
        endTime = System.currentTimeMillis()
        if (endTime!! - startTime!! < exposeDelayMs) {
            startTime = null
            endTime = null
            return
        }
        // With TrackingBeanConverter, reportEvent also sends a "show" tracking call stamped with
        // the span start. Other converters only convert.
        val event: NbEventBean? = if (converter is TrackingBeanConverter) {
            TrackingBeanConverter.reportEvent(data, "show", startTime!!)
        } else {
            converter.convert(data)
        }
        // A null event, as from NullBeanConverter, reports nothing, but the span is still cleared
        // below.
        if (event != null) {
            NBConfigHolder.getInstance().trackEvent(pager, event.copy("show", startTime, endTime))
        }
        // Cleared after a report, so the next beginExposure opens a new span.
        startTime = null
        endTime = null
    }

    private fun bindToWindow() {
        var parent = view.parent
        while (parent != null) {
            if (parent is ScrollView) {
                // Removing before adding keeps repeated binds from registering the scroll listener
                // twice.
                view.viewTreeObserver.removeOnScrollChangedListener(this)
                view.viewTreeObserver.addOnScrollChangedListener(this)
                // The listener is kept only while the view is attached, and ViewDetachListener
                // takes it off on detach.
                if (!ViewCompat.isAttachedToWindow(view)) {
                    view.viewTreeObserver.removeOnScrollChangedListener(this)
                } else {
                    view.addOnAttachStateChangeListener(ViewDetachListener(view, this))
                }
                scrollView = parent
                break
            }
            parent = parent.parent
        }
        // A second walk up from the view looks for a RecyclerView. Both containers can be found,
        // but checkExposure gives the ScrollView priority.
        parent = view.parent
        while (parent != null) {
            if (parent is RecyclerView && parent.isNestedScrollingEnabled) {
                val recyclerView = parent
                // The listener is cached in a tag, so all trackers for items of the same list
                // share one instance.
                val bindObject = recyclerView.getTag(R.id.tag_nb_expose_recycler_view_scroll_listener) as ExposeScrollListener? ?: ExposeScrollListener().also {
                    recyclerView.setTag(R.id.tag_nb_expose_recycler_view_scroll_listener, it)
                    recyclerView.addOnScrollListener(it)
                }
                bindObject.exposedViews.add(view)

                // Drops the view from the shared scroll listener once it leaves the window
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        bindObject.exposedViews.remove(v)
                        v.removeOnAttachStateChangeListener(this)
                    }
                })
                this.recyclerView = recyclerView

                break
            }
            parent = parent.parent
        }
        // Checking right after binding starts timing for a view that is already visible, without
        // waiting for a scroll.
        checkExposure()
        if (!registered) {
            pager.pagerCallbackList.add(this@ExposeTracker)
            registered = true
        }
    }

    private fun beginExposure() {
        // A span opens only while pager.flagOne is true and none is open, so onStartExpose fires
        // once per span.
        if (startTime == null && pager.flagOne) {
            startTime = System.currentTimeMillis()
            callback?.onStartExpose(view, pager, data, converter)
        }
    }

    fun checkExposure() {
        // Detached, hidden or fully transparent views never open a span.
        if (!view.isAttachedToWindow || !view.isShown || view.alpha == 0f) return
        val sv = this@ExposeTracker.scrollView
        val rv = this@ExposeTracker.recyclerView
        if (null != sv) {
            if (sv.childCount >= 1) {
                when {
                    sv.getChildAt(DEFAULT_INDEX) == view -> {
                        beginExposure()
                    }

                    isOverlapping(sv, view) -> {
                        beginExposure()
                    }
                }
            }
        } else if (null != rv) {
            // A zero-size view is not tested for overlap. Instead, a LayoutChangeHandler for this
            // tracker is added as a layout change listener.
            if (view.width > 0 && view.height > 0) {
                if (isOverlapping(rv, view)) {
                    beginExposure()
                }

            } else {
                view.addOnLayoutChangeListener(LayoutChangeHandler(this, 1))
            }
        } else {
            // With no scrolling ancestor, passing the visibility check is enough to count as
            // exposed.
            beginExposure()
        }
    }

    /**
     * Registered only when a ScrollView ancestor exists. Scrolling the view out of the ScrollView
     * closes the span.
     */
    override fun onScrollChanged() {
        if (isOverlapping(scrollView, view)) {
            checkExposure()
        } else {
            reportShow()
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        bindToWindow()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The span is closed only while pager.flagOne is true. Unregistering stops pager callbacks
        // until the next attach.
        if (pager.flagOne) {
            reportShow()
        }
        pager.pagerCallbackList.remove(this)
        registered = false
    }
}
