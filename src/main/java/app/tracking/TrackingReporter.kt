/*
 * Collects tracking events into an in-memory queue and sends them in batches with device, app and
 * campaign details. Each report path shown ends in report(TackingActionBean), which queues the
 * bean directly on the main looper or posts it to the main handler from other threads. enqueue
 * logs each bean and flushes once ten are waiting. PageTracker.switchPage also flushes on every
 * page change. The typed helpers build action, name and label strings and pass them through track.
 */
package app.tracking

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.config.FileChooserHolder
import app.core.DispatchRunnable
import app.event.EventTracker
import util.StringUtils
import app.trace.TraceProvider
import app.util.createTrackingBean
import com.renvovia.android.library.bee.NBClient
import com.renvovia.task.bean.TackingActionBean
import com.renvovia.task.bean.TackingCommonBean
import com.renvovia.task.bean.TrackingBean
import com.renvovia.task.worker.TrackingPoster
import util.DensityUtils
import java.util.Locale

/**
 * 事件追踪上报执行器
 * 
 * 管理事件队列、执行批量上报
 * 提供各种类型事件追踪接口
 */
object TrackingReporter : EventTracker {
    
    /** 待上报事件队列 */
    private val pendingEvents = ArrayList<TackingActionBean>()
    
    /** 是否启用事件追踪 */
    var enabled: Boolean = true

    /** The reporter itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: TrackingReporter
        get() = this
    
    /**
     * 上报事件（线程安全）
     */
    @JvmStatic
    fun report(actionBean: TackingActionBean) {
        // Off the main thread, the bean is posted to NBClient.mainHandler inside a
        // DispatchRunnable instead of being added from the calling thread, because the queue is an
        // unsynchronized ArrayList.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            enqueue(actionBean)
        } else {
            NBClient.mainHandler.post(DispatchRunnable(actionBean, 2))
        }
    }
    
    /**
     * Reports one event of the given type (show, click, callback, ...), stamped now and with the
     * current page; nothing when tracking is disabled.
     */
    @JvmStatic
    @JvmOverloads
    fun report(eventAction: String?, eventCategory: String?, eventLabel: String?, eventValue: String? = null) {
        if (enabled) {
            // The current time in milliseconds, as a string, becomes the creation time. This call
            // passes the label before the category.
            report(createTrackingBean(System.currentTimeMillis().toString(), eventAction, eventLabel, eventCategory, eventValue))
        }
    }
    
    /**
     * 将事件加入队列
     */
    @JvmStatic
    fun enqueue(bean: TackingActionBean) {
        val createTime: String? = bean.createTime
        val eventAction: String? = bean.eventAction
        val eventCategory: String? = bean.eventCategory
        val eventLabel: String? = bean.eventLabel
        val eventValue: String? = bean.eventValue
        val curPageName: String? = bean.curPageName
        val prePageName: String? = bean.prePageName
        val curPageFullName: String? = bean.curPageFullName
        val curPageEnterTimestamp: String? = bean.curPageEnterTimestamp
        val prePageEnterTimestamp: String? = bean.prePageEnterTimestamp
        // Builds one multi-line log entry listing the bean's fields; null fields print as "null".
        val sb = java.lang.StringBuilder("logAction:\n")
        sb.append(">>=========================================================\n")
        sb.append("|| createTime:            | ").append(createTime).append(",\n")
        sb.append("|| eventAction:           | ").append(eventAction).append(",\n")
        sb.append("|| eventCategory:         | ").append(eventCategory).append(",\n")
        sb.append("|| eventLabel:            | ").append(eventLabel).append(",\n")
        sb.append("|| eventValue:            | ").append(eventValue).append(",\n")
        sb.append("|| curPageName:           | ").append(curPageName).append(",\n")
        sb.append("|| prePageName:           | ").append(prePageName).append(",\n")
        sb.append("|| curPageFullName:       | ").append(curPageFullName).append(",\n")
        sb.append("|| curPageEnterTimestamp: | ").append(curPageEnterTimestamp).append(",\n")
        sb.append("|| prePageEnterTimestamp: | ").append(prePageEnterTimestamp)
        sb.append("\n=========================================================<<")
        
        Log.d("tracking", sb.toString())
        pendingEvents.add(bean)
        
        // Reaching ten queued events sends them at once, so the queue holds at most nine after
        // enqueue returns.
        if (pendingEvents.size >= 10) {
            flushEvents()
        }
    }
    
    /**
     * 批量上报队列中的所有事件
     */
    @JvmStatic
    fun flushEvents() {
        // An empty queue returns here without reading any common info or posting anything.
        if (pendingEvents.isEmpty()) return
        
        // Snapshot pending events
        val list: MutableList<TackingActionBean> = ArrayList(pendingEvents)
        
        // Build common info from FileChooserHolder callbacks
        val uuid = FileChooserHolder.uuidCallback()
        // Every batch shares one TackingCommonBean. It holds fixed client and version strings,
        // device and screen details, and values read through FileChooserHolder callbacks and
        // TraceProvider. These are read at flush time, so they reflect the state when the batch is
        // sent, not when each event was created.
        val client = "android-app"
        val version = "3.0"
        val app_version = FileChooserHolder.appVersionCallback()
        val os_version = Build.VERSION.RELEASE
        val device_info = android.support.v4.media.StringHelpers.concat(Build.BRAND, " ", Build.MODEL.trim())
        val site_id = FileChooserHolder.countryCallback()
        val screen_width = DensityUtils.getScreenWidth().toString()
        val screen_height = DensityUtils.getScreenHeight().toString()
        val lang_token = FileChooserHolder.tokenCallback()
        val v_token = FileChooserHolder.vtokenCallback()
        val utm_source = FileChooserHolder.utmSourceCallback()
        val utm_campaign = FileChooserHolder.utmCampaignCallback()
        val utm_medium = FileChooserHolder.utmMediumCallback()
        val utmName = FileChooserHolder.utmNameCallback()
        val utmTerm = FileChooserHolder.utmTermCallback()
        val utmContent = FileChooserHolder.utmContentCallback()
        val appsflyer_id = FileChooserHolder.pidCallback()
        val traceInfo = TraceProvider.traceInfo()
        val common = TackingCommonBean(
            uuid, client, version, app_version, os_version, device_info, site_id,
            screen_width, screen_height, lang_token, v_token, utm_source, utm_campaign,
            utm_medium, utmName, utmTerm, utmContent, appsflyer_id, traceInfo
        )
        TrackingPoster.post(TrackingBean(common, list))
        
        // The list posted above is a copy, so clearing here leaves the sent batch intact. If
        // building or posting throws before this line, the events stay queued for the next flush.
        pendingEvents.clear()
    }
    
    /**
     * 上报创建事件
     */
    fun trackCreate(prePageFullName: String?, curPageSimpleName: String?, curPageFullName: String?, utmMedium: String?, createTime: String) {
        // Skipped entirely when tracking is disabled. The page names and utmMedium go into
        // createTrackingBean positionally, after the given createTime.
        if (enabled) {
            val bean = createTrackingBean(
                createTime,
                prePageFullName,
                curPageFullName,
                curPageSimpleName,
                utmMedium
            )
            report(bean)
        }
    }
    
    /**
     * 上报回调事件
     */
    fun trackCallback(eventName: String?, eventLabel: String?) {
        track("callback", eventName, eventLabel)
    }
    
    /**
     * 上报点击事件
     */
    fun trackClick(eventName: String?, eventLabel: String?) {
        track("click", eventName, eventLabel)
    }
    
    /**
     * 上报展示事件
     */
    fun trackShow(eventName: String?, eventLabel: String?) {
        track("show", eventName, eventLabel)
    }
    
    /**
     * 上报性能事件
     * 
     * @param pageName 页面名称
     * @param level 性能等级
     * @param utmSource 来源标识
     */
    fun trackPerformance(pageName: String, level: String?, utmSource: String?) {
        // The second event's label joins, in order, the page stack, utmSource if present, and each
        // attribute as key:value. For example, stack home,detail with source ads and addition
        // shoes reads "home,detail,ads,addition:shoes".
        val extras = ArrayList<String>()
        extras.addAll(PageTracker.pageStack)
        utmSource?.let { extras.add(it) }
        
        val attrs = PageTracker.getAttributesView()
        val kv = ArrayList<String>(attrs.size)
        for ((key, value) in attrs) {
            kv.add("$key:$value")
        }
        extras.addAll(kv)
        
        // Two events go out per call, told apart by a trailing 0:0 or 0:1. The first uses
        // utmSource as label and PageTracker.utmMedium as value. A null level shows as "null" in
        // the name, e.g. "Cart:null:0:0".
        track("performance",
            "$pageName:$level:0:0",
            utmSource,
            PageTracker.utmMedium)
        
        track("performance",
            "$pageName:$level:0:1",
            extras.joinToString(","),
            StringUtils.performanceInfo())
    }
    
    /**
     * 上报步骤事件
     */
    fun trackSteps(eventName: String?, eventId: String?, eventCategory: String?, eventLabel: String?) {
        // A null name or id is formatted as "null", so name "pay" with a null id gives
        // "PAYMENT:Steps:pay:null".
        val category = String.format(Locale.getDefault(), "PAYMENT:Steps:%s:%s", eventName, eventId)
        val keys = listOf("Steps", eventCategory, eventLabel)
        // Join non-empty entries with ":"
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The stream API needs API level 24; the loop below gives the same result on older
            // devices. For example, a null category with label "ok" gives "Steps:ok".
            keys.stream()
                .filter { !TextUtils.isEmpty(it) }
                .collect(java.util.stream.Collectors.joining(":"))
        } else {
            val sb = StringBuilder()
            for (k in keys) {
                if (!k.isNullOrEmpty()) {
                    if (sb.isNotEmpty()) sb.append(":")
                    sb.append(k)
                }
            }
            sb.toString()
        }
        
        track("steps", category, action)
    }
    
    /**
     * 上报支付立即点击事件
     */
    fun trackPayNow(eventLabel: String?, paymentType: String?) {
        val eventName = "ME:orders:preview"
        val eventCategory = "button"
        val eventAction = "PayNow"
        // The label reads button:PayNow:<label>:<paymentType>, with null parts written as "null".
        // For example, label "order1" and type "cod" give "button:PayNow:order1:cod".
        track("callback", eventName, "$eventCategory:$eventAction:$eventLabel:$paymentType")
    }
    
    /**
     * 上报关键节点事件
     */
    fun trackPoint(eventCategory: Int, eventLabel: String?, eventValue: String?) {
        // The name puts the label before the numeric category, e.g. "checkout:3". eventValue
        // becomes the label, and the current time in milliseconds becomes the value.
        track("point", "$eventLabel:$eventCategory", eventValue, System.currentTimeMillis().toString())
    }
    
    /**
     * 上报输入事件
     */
    fun trackTypein(eventName: String?, eventLabel: String?) {
        track("typein", eventName, eventLabel)
    }
}
