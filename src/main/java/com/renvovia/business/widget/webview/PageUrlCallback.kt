/*
 * Gets the string answer of a VesselWebView page-url hand-off and records it, with the url, as a
 * tracking event on the default pager before deciding whether to load the page itself.
 */
package com.renvovia.business.widget.webview

import android.webkit.ValueCallback
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import app.vessel2.VesselPageListener
import vessel.VesselWebView

/**
 * setPageUrl 的结果回调：上报结果，
 * 如果 setPageUrl 没有返回 true，此时调用 loadPage 去加载页面
 */
class PageUrlCallback(
    private val url: String,
    private val webView: VesselWebView,
    private val callback: VesselPageListener?,
    ) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // The raw value and the url go into the event's map, and a null value is recorded as null.
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                "callback",
                null,
                null,
                "setPageUrl:result",
                "vessel:preload",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                mapOf(
                    "result" to value,
                    "url" to url
                ),
                null
            )
        )
        // Only the exact string "true" skips loading; null, "false" or any other text, including a
        // different case, falls back to loadPage with the original listener.
        if ("true" != value) {
            webView.loadPage(url, callback)
        }
    }

}
