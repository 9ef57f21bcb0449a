package com.paytm.pgsdk

import android.content.Context
import com.google.common.reflect.s_2
import com.renvovia.business.router.TokenChecker
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.Action

/**
 * The home screen's opening of a page link, merged by the shrinker into [SpUtil]: [url] opens through
 * the app's router and [afterOpen] runs once the page has started. False when there is no url.
 * A link carrying a sibling app's login token goes to the TokenChecker service first.
 */
fun SpUtil.X(context: Context, url: String?, afterOpen: () -> Unit): Boolean {
    if (url.isNullOrBlank()) return false
    if (ServiceManager.get(TokenChecker::class.java)?.checkToken(context, url, Action { afterOpen() }) == true) return true
    s_2.navigateTo(context, url, afterAction = Action { afterOpen() })
    return true
}
