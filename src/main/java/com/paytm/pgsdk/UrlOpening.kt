package com.paytm.pgsdk

import android.content.Context
import com.google.common.reflect.s_2
import com.xiaojinzi.component.support.Action

/**
 * The home screen's opening of a page link, merged by the shrinker into [g_2]: [url] opens through
 * the app's router and [afterOpen] runs once the page has started. False when there is no url.
 */
fun g_2.X(context: Context, url: String?, afterOpen: () -> Unit): Boolean {
    if (url.isNullOrBlank()) return false
    s_2.navigateTo(context, url, afterAction = Action { afterOpen() })
    return true
}
