/*
 * Takes page lifecycle calls and event, perf and tracking calls, updates the shared PagerHolder
 * state at once on the caller's thread, and sends the rest as Runnables for the NBeeInterface
 * listener. Until that listener is attached, post buffers each Runnable in a bounded queue, and
 * drainQueue replays them in order. Each page call changes fields on the Pager, emits a page event
 * through trackEvent and posts a PageTask. onPageAppear also calls reportTracking, which builds
 * one NbTrackingBean from the session and the current page. Subnav clicks and shows skip the
 * listener and go straight to TrackingReporter.
 */
package com.renvovia.android.library.bee

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.processing.BackgroundTasks
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.library.bee.page.PagerUtils
import com.renvovia.library.BeeSession
import com.renvovia.library.NBeeInterface
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.library.bean.NbTrackingBean
import com.renvovia.library.bean.PageBean
import util.StringUtils
import app.dispatch2.PreloadTarget as TaskRunnable
import app.tracking.TrackingReporter
import app.billing.ConnectionListener
import app.util.createTrackingBean
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

object NBClient : BeeConstants {
    /**
     * Created on first access and bound to the main looper, so anything posted to it runs on the
     * UI thread.
     */
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    val pendingParams = mutableMapOf<String, Any>()

    /**
     * Posted 30 minutes after the app goes to the background: starts a new session (new session
     * and page ids), so use after a long pause is counted as a new visit.
     */
    val delayedTask: Runnable by lazy { BackgroundTasks(20) }

    /**
     * Holds at most 10000 tasks; when it is full, offer returns false and post drops that task.
     */
    val queue = LinkedBlockingQueue<Runnable>(10000)


    /**
     * Runs buffered tasks in insertion order on the calling thread. The object's lock keeps two
     * drains from interleaving, and the loop checks the queue again, so tasks offered during a
     * drain also run.
     */
    fun drainQueue() {
        synchronized(this) {
            while (queue.isNotEmpty()) {
                queue.poll()?.run()
            }
        }
    }


    /** The connection to NBService that startup binds: it sets [listener] and drains the queue. */
    val guard = ConnectionListener(1)

    /**
     * A debug session's upload: the event and perf logs also go through these clients until
     * stopShadowUpload. The session's id is kept by its caller (DebugInfo).
     */
    fun startShadowUpload(debugId: String?, client: Class<*>, perfClient: Class<*>) {
        post(app.runner.TaskRunnable(5, client, perfClient))
    }

    /** Ends a debug session's upload: both shadow clients are dropped. */
    fun stopShadowUpload() {
        post(BackgroundTasks(22))
    }

    /** Binds NBService again, as startup does; a failing bind retries after 2 s. */
    fun reconnect() = androidx.camera.core.processing.BackgroundTasks(21).run()

    // Tasks are queued until a listener is attached.
    fun post(r: Runnable) {
        // The volatile listener decides whether a task is buffered; once it is set, the task runs
        // inline on the caller's thread.
        if (listener == null) {
            queue.offer(r)
        } else {
            r.run()
        }
    }

    /**
     * Runs only when the event log is enabled. A null bean is ignored, and a bean with a null or
     * empty code is still posted after the warning.
     */
    override fun trackEvent(page: Pager, trackingBean: NbEventBean?) {
        if (NBConfigHolder.config.enableNewBeeEventLog) {
            trackingBean?.let { bean ->
                if (bean.code.isNullOrEmpty())
                    Log.w(
                        "NBTracking",
                        "no event code found: \n$bean"
                    )
                post(
                    TaskRunnable(
                        bean, 23
                    )
                )
            }
        }
    }

    /**
     * Perf beans are posted under the perf-log switch, with no null or code check.
     */
    override fun trackPerf(trackingBean: NbPerfBean) {
        if (NBConfigHolder.config.enableNewBeePerfLog) {
            post(
                TaskRunnable(
                    trackingBean, 22
                )
            )
        }
    }

    /**
     * The PagerHolder update is skipped for an unnamed page or one equal to the default pager, but
     * the task is still posted; type 2 reaches PageTask's else branch.
     */
    override fun onPageEnter(page: Pager) {
        val prevPage = PagerHolder.defaultPager
        if (!TextUtils.isEmpty(page.pageName) && page != PagerHolder.defaultPager) {
            page.parentPager = PagerHolder.defaultPager
            PagerHolder.currentPager = page
        }

        post(
            PageTask(
                page,
                2
            )
        )
    }

    override fun onPageAppear(page: Pager) {
        val prevPage =
            PagerHolder.defaultPager
        // The name check guards only the state update; the appear event, the report and the
        // PageTask below run for unnamed pages too.
        if (!TextUtils.isEmpty(page.pageName)) {
            page.enterTime = System.currentTimeMillis()
            page.leaveTime = null
            // Identity comparison: when the same pager appears again it keeps its parent and
            // flagTwo is set; otherwise the previous default pager becomes its parent.
            if (PagerHolder.defaultPager !== page) {
                page.parentPager = PagerHolder.defaultPager
                page.flagTwo = false
            } else {
                page.flagTwo = true
            }
            page.flagOne = true
            page.pagerCallbackList.forEach { listener -> listener.onPagerDetached(page) }

            // This must come before reportTracking below, because buildPageBean reads defaultPager
            // to describe the page being reported.
            PagerHolder.defaultPager = page
            PagerHolder.currentPager = null

            NBConfigHolder.config.enableLog.let {
                if (it) {
                    val currentPage =
                        PagerHolder.defaultPager
                    Log.i(
                        "NBTracking",
                        "onPageAppear==> current page is : " + "\nprevPage: " + currentPage.parentPager + " \ncurrentPage: " + currentPage
                    )
                }
            }
        }

        val appearEvent = EventBeans.j("pageAppear")
        appearEvent.extend = mapOf("page" to page.toString())
        trackEvent(
            page,
            appearEvent
        )
        // A page snapshot is sent on every appear; a disappear sends none.
        reportTracking()

        post(
            PageTask(
                page, 1
            )
        )
    }

    override fun onPageDisappear(page: Pager) {
        val prevPage = PagerHolder.defaultPager
        if (!TextUtils.isEmpty(page.pageName)) {
            // Only leaveTime and flagOne change here; defaultPager keeps pointing at this page
            // until another page appears.
            page.leaveTime = System.currentTimeMillis()
            page.flagOne = false
            page.pagerCallbackList.forEach { listener -> listener.onPagerAttached(page) }
            NBConfigHolder.config.enableLog.let {
                if (it) {
                    val currentPage = PagerHolder.defaultPager
                    Log.d(
                        "NBTracking",
                        "onPageDisappear==> current page is : " + "\nprevPage: " + currentPage.parentPager + " \ncurrentPage: " + currentPage
                    )
                }
            }
        }
        val disappearEvent = EventBeans.j("pageDisappear")
        disappearEvent.extend = mapOf("page" to page.toString())
        trackEvent(
            page,
            disappearEvent
        )
        // PageTask type 0 reads the clock when it runs, so a task buffered before the listener
        // attaches reports a later time than leaveTime.
        post(
            PageTask(
                page,
                0
            )
        )
    }

    /**
     * Sent straight to TrackingReporter rather than through post, so it is never buffered and does
     * not depend on the listener. Going by trackShow's argument order, the search code is the
     * label, SUBNAV:bar is the category and click is the action.
     */
    override fun trackSubnavClick(page: Pager, searchCode: String) {
        if (TrackingReporter.enabled) {
            var current = StringUtils.getCurrentTimeStampMil()
            val trackingBean = createTrackingBean(
                current,
                "click", searchCode, "SUBNAV:bar", null
            )
            TrackingReporter.report(
                trackingBean
            )
        }
    }

    override fun trackShow(page: Pager, eventCategory: String, eventLabel: String) {
        if (TrackingReporter.enabled) {
            val current = StringUtils.getCurrentTimeStampMil()
            val trackingBean = createTrackingBean(
                current, "show", eventLabel, eventCategory, null
            )
            TrackingReporter.report(trackingBean)
        }
    }

    /**
     * Synchronized on the object, so reports from concurrent callers each build their snapshot
     * without interleaving.
     */
    @Synchronized
    override fun reportTracking() {
        // Nothing is reported while the default pager is still the PagerUtils.defaultPager object.
        val tracking = buildPageBean() ?: return
        // The session extras are copied entry by entry into a new map, so later changes to the
        // session's map do not alter this bean.
        val extra = mutableMapOf<String, Any?>().apply {
            putAll(BeeSession.instance.extras)
        }
        val trackingBean = NbTrackingBean(
            requestId = "",
            time = System.currentTimeMillis(),
            user = BeeSession.instance.user,
            app = BeeSession.instance.appInfo.copy().apply {
                // Lowercasing with Locale.ROOT gives the same result in any device locale; for
                // example US becomes us.
                country = country.lowercase(Locale.ROOT)
            },
            device = BeeSession.instance.device,
            events = ArrayList(),
            utm = BeeSession.instance.utm,
            page = tracking,
            sessionId = BeeSession.sessionId,
            extend = extra
        )
        post(
            TaskRunnable(
                trackingBean, 24
            )
        )
    }

    private fun buildPageBean(): PageBean? {
        val curPage =
            PagerHolder.defaultPager
        if (curPage === PagerUtils.defaultPager) {
            return null
        }
        val pageName = curPage.pageName
        val parentPage = curPage.parentPager
        // The parent name and id are null when the page has no parent pager.
        val parentPageName = parentPage?.pageName
        val sessionKey = curPage.pageSessionId
        val enterTimestamp = curPage.enterTime
        val leaveTimestamp = curPage.leaveTime
        val pageId = curPage.keyId
        val parentId = parentPage?.keyId
        return PageBean(
            pageName,
            parentPageName,
            sessionKey,
            enterTimestamp,
            leaveTimestamp,
            pageId,
            parentId,
            curPage.url,
            BeeSession.instance.referrer
        )
    }

    /**
     * Volatile, so a listener set on one thread is seen by post on other threads.
     */
    @Volatile
    var listener: NBeeInterface? = null
}
