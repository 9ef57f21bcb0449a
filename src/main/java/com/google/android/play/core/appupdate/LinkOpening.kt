package com.google.android.play.core.appupdate

import android.content.Intent
import com.google.common.reflect.s_2
import com.renvovia.business.router.TokenChecker
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.Action

/**
 * The home screen's opening of the link the app was started with, merged by the shrinker into
 * [f]: the link of [intent], else the one the launcher remembered, opens through the app's router
 * on the held activity and [afterOpen] runs once the page has started. False when there is no
 * link (or no activity); the link is opened only once. A link carrying a sibling app's login
 * token goes to the TokenChecker service first.
 */
fun f.b(intent: Intent, afterOpen: () -> Unit): Boolean {
    val activity = a_2 ?: return false
    val link = intent.dataString?.takeIf { it.isNotEmpty() } ?: f.pendingLink ?: return false
    f.pendingLink = null
    intent.data = null
    if (ServiceManager.get(TokenChecker::class.java)?.checkToken(activity, link, Action { afterOpen() }) == true) return true
    s_2.navigateTo(activity, link, afterAction = Action { afterOpen() })
    return true
}

