package com.google.android.play.core.appupdate

import android.content.Intent
import com.google.common.reflect.s_2
import com.renvovia.business.router.TokenChecker
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.Action

/**
 * The home screen's opening of a push's page, merged by the shrinker into [ActivityHolder]: the param_url of
 * [intent] (a tapped tray notice, which starts home or brings it a new intent) opens through the
 * app's router on the held activity and [afterOpen] runs once the page has started. False when
 * there is no such link (or no activity); the link is opened only once. A link carrying a sibling
 * app's login token goes to the TokenChecker service first. (A link the launcher was opened with
 * comes as go_home_url, which home opens itself.)
 */
fun ActivityHolder.openPushLink(intent: Intent, afterOpen: () -> Unit): Boolean {
    val activity = this.activity ?: return false
    val link = intent.getStringExtra("param_url")?.takeIf { it.isNotEmpty() } ?: return false
    intent.removeExtra("param_url")
    if (ServiceManager.get(TokenChecker::class.java)?.checkToken(activity, link, Action { afterOpen() }) == true) return true
    s_2.navigateTo(activity, link, afterAction = Action { afterOpen() })
    return true
}
