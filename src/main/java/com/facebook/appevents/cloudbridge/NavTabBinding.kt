package com.facebook.appevents.cloudbridge

import android.view.View
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.bean.NbEventBean

/**
 * The bottom navigation's tab binding that the app's shrinker merged into [SiteJsonHolder]: each click on
 * [view] reports "button:[name]" in the SUBNAV bar of [pager] (with [code] and [extra]), then
 * [listener] runs.
 */
fun SiteJsonHolder.a(view: View, pager: Pager, name: String, code: String, extra: Map<String, String>?, listener: View.OnClickListener) {
    ClickTracker.bindClick(view, pager, NbEventBean(targetType = "button:$name", scene = "SUBNAV:bar", extend = extra, code = code), listener)
}
