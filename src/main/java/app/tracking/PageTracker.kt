/*
 * Holds the app-wide current page state: host, path, referrer, the previous host and path, enter
 * timestamps, and a per-page attribute map. switchPage flushes the reporter's queued events and
 * clears the attributes. It then shifts the current values into the previous fields, records the
 * new page and runs pageCallback. currentPath combines host and path through joinPaths.
 */
package app.tracking

import android.text.TextUtils
import androidx.core.content.PageNotifier
import bg.NotifyCenter as TrackingConfig

/**
 * 页面追踪管理器
 * 
 * 维护当前页面访问栈
 * 提供当前页面路径和页面属性访问
 */
object PageTracker {
    
    /** 页面访问栈 */
    val pageStack = ArrayList<String>()
    
    /** 页面属性 */
    private val pageAttributes = LinkedHashMap<String, Any?>()
    
    /** 当前主机路径 */
    @JvmStatic
    var host: String = "/"
        private set
    
    /** 当前页面路径 */
    @JvmStatic
    var path: String = ""
        private set
    
    /** 引荐来源页面路径 */
    @JvmStatic
    var referrer: String? = null
        private set
    
    /** 上一页主机路径 */
    var prevHost: String = "/"
    
    /** 上一页页面路径 */
    var prevPath: String = ""
    
    /** 当前页面进入时间 */
    @JvmStatic
    var curPageEnterTime: Long = 0
        private set
    
    /** 上一页页面进入时间 */
    @JvmStatic
    var prevPageEnterTime: Long = 0
        private set

    @JvmStatic
    var pageCallback: (() -> Any?)? = null
    
    /** utmSource */
    @JvmStatic
    var utmSource: String = ""
        private set
    
    /** utmCampaign */
    @JvmStatic
    var utmCampaign: String = ""
        private set
    
    /** utmMedium */
    @JvmStatic
    var utmMedium: String = ""
        private set
    
    /**
     * Runs on first access to the object and registers three page notifiers with TrackingConfig.
     */
    init {
        TrackingConfig.addNotifier("key_notifier_page_short_name", PageNotifier(2))
        TrackingConfig.addNotifier("key_notifier_page_created", PageNotifier(3))
        TrackingConfig.addNotifier("key_notifier_page_exposure", PageNotifier(4))
    }
    
    /**
     * 获取页面属性视图
     */
    @JvmStatic
    fun getAttributesView(): Map<String, Any?> = pageAttributes
    
    /** Keeps the page's addition (e.g. a result page's search word) among its attributes. */
    @JvmStatic
    fun addAddition(addition: String?) {
        // Overwrites any earlier addition; the next switchPage drops the value again.
        pageAttributes["addition"] = addition
    }

    /**
     * 拼接路径的辅助方法
     */
    @JvmStatic
    fun joinPaths(left: String, right: String): String {
        // Strips at most one slash from each end of each side. So joinPaths("/shop/", "/item")
        // gives "/shop/item", joinPaths("/", "goods") gives "/goods" and two empty sides give "/".
        // A doubled slash keeps one: joinPaths("", "//a") gives "//a".
        val cleanRight = if (right.startsWith("/")) right.substring(1) else right
        val cleanRightFinal = if (cleanRight.endsWith("/")) cleanRight.substring(0, cleanRight.length - 1) else cleanRight
        val cleanLeft = if (left.startsWith("/")) left.substring(1) else left
        val cleanLeftFinal = if (cleanLeft.endsWith("/")) cleanLeft.substring(0, cleanLeft.length - 1) else cleanLeft
        
        return when {
            TextUtils.isEmpty(cleanRightFinal) -> "/" + cleanLeftFinal
            TextUtils.isEmpty(cleanLeftFinal) -> "/" + cleanRightFinal
            else -> "/" + cleanLeftFinal + "/" + cleanRightFinal
        }
    }
    
    /**
     * 清空页面属性，刷新事件列表，设置引荐页面路径，更新页面进入时间
     */
    @JvmStatic
    fun switchPage(curHost: String, curPath: String, referrerPath: String?) {
        // Flushing before the attributes are cleared and the page fields change sends the events
        // queued on the page being left before its state is replaced.
        TrackingReporter.flushEvents()
        pageAttributes.clear()
        referrer = referrerPath
        // The previous fields must be copied before host and path are overwritten; the same holds
        // for the enter times below.
        prevHost = host
        prevPath = path
        host = curHost
        path = curPath
        prevPageEnterTime = curPageEnterTime
        curPageEnterTime = System.currentTimeMillis()
        // Invoked last, so the callback sees the new page's state.
        pageCallback?.invoke()
    }
    
    /**
     * 获取当前页面路径
     */
    @JvmStatic
    fun currentPath(): String = joinPaths(host, path)
}
