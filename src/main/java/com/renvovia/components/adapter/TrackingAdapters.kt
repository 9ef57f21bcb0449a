/*
 * Sends tracking for components down two paths: a legacy path through TrackingReporter and view
 * tags, and a newer path through NBConfigHolder events and ExposeTracker. parseTracking passes
 * each tracking bean of a DomTracking through parseTrackingBean, which splits it into a legacy
 * bean (built from the "uba" extend entry) and a copy of the event without that entry. The legacy
 * list then goes to parseOldTracking and the new list to parseNewTracking. Every new-path report
 * first resolves a Pager with obtainPager. trickingAction reports a single event on both paths at
 * once, after merging extra extend entries.
 */
package com.renvovia.components.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.common.base.AbstractBaseActivity
import com.renvovia.components.R
import com.renvovia.components.bean.tracking.OldTrackingSimpleBean
import com.renvovia.components.util.ComponentUtil
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomTracking
import app.tracking.TrackingReporter
import tracking.event.TrackingExposeEventBean
import viewext.addClickListener

/**
 * Chooses the pager in priority order: a Pager stored under "pager" in the context's extra state,
 * then the activity's own pager, then the shared default; a non-Pager value under that key throws
 * ClassCastException.
 */
fun obtainPager(lokiContext: LokiContext?, context: Context?): Pager {
    return if (lokiContext?.extraState?.get("pager") != null) {
        lokiContext.extraState?.get("pager") as Pager
    } else if (context is AbstractBaseActivity) {
        context.pager
    } else {
        PagerHolder.defaultPager
    }
}

/**
 * JvmName is needed because this extension compiles to the same static signature (LokiContext,
 * Context) as the top-level function.
 */
@JvmName("obtainPagerOf")
fun LokiContext?.obtainPager(context: Context?): Pager = obtainPager(this, context)

fun parseNewClickTracking(
    view: View,
    lokiContext: LokiContext,
    data: List<NbEventBean>,
) {
    // The pager is resolved once at bind time and captured by the listener, so a later change to
    // the extra state does not affect reported clicks.
    val pager = obtainPager(lokiContext, lokiContext.context)
    // A click listener is attached when any event in the list is a click.
    if (data.any { it.eventType == "click" }) {
        view.addClickListener(R.id.id_tracking_listener) {
            dispatchNewClickTracking(data, pager, it)
        }
    }
}

/** Reports each click event of [data] on [pager]; [view] is the clicked view. */
fun dispatchNewClickTracking(data: List<NbEventBean>, pager: Pager, view: View) {
    data.forEach {
        if (it.eventType == "click") {
            // Each report is a copy stamped with the click time, so the bound beans in data keep
            // their own startTime.
            NBConfigHolder.instance.trackEvent(pager, it.copy(startTime = System.currentTimeMillis()))
        }
    }
}

fun parseNewShowAndCallbackTracking(
    view: View,
    lokiContext: LokiContext,
    data: List<NbEventBean>,
    ignoreCallback: Boolean = false,
) {
    val pager = obtainPager(lokiContext, lokiContext.context)
    data.forEach {
        // Callback events are sent once at bind time. Every other type except "click" is
        // passed to o_2.b.
        if (it.eventType == "callback") {
            if (ignoreCallback) {
                // return@forEach skips only this event, and the loop goes on with the rest.
                return@forEach
            }
            NBConfigHolder.instance.trackEvent(pager, it.copy(startTime = System.currentTimeMillis()))
        } else if (it.eventType != "click") {
            // A new tracker is built for each such event on every call, and this function does not
            // keep a reference to it.
            ExposeTracker(view, pager, it, ExposeBeanConverterHelper.getConverter(), null)
        }
    }
}

fun parseNewTracking(
    view: View,
    lokiContext: LokiContext,
    data: List<NbEventBean>,
    ignoreCallback: Boolean = false,
) {
    // An empty list attaches no listener and builds no trackers.
    if (data.isEmpty()) {
        return
    }
    parseNewClickTracking(view, lokiContext, data)
    parseNewShowAndCallbackTracking(view, lokiContext, data, ignoreCallback)
}

fun parseOldTracking(
    view: View,
    data: List<OldTrackingSimpleBean>,
) {
    if (data.isEmpty()) {
        return
    }
    view.addClickListener(R.id.id_old_tracking_listener) {
        for (trackingBean in data) {
            if (trackingBean.ea == "click") {
                TrackingReporter.report(
                    trackingBean.ea,
                    trackingBean.ec,
                    trackingBean.el,
                    trackingBean.ev,
                )
            }
        }
    }
    for (trackingBean in data) {
        when (trackingBean.ea) {
            "show" -> {
                view.setTag(
                    com.renvovia.library.R.id.tag_list_item_exposed_data,
                    TrackingExposeEventBean(trackingBean.ec, trackingBean.el, trackingBean.ev)
                )
                // With several "show" entries, each one overwrites the tag, so only the last
                // entry's data stays on the view.
                view.setTag(
                    com.renvovia.library.R.id.tag_log_exposed,
                    null
                )
            }
            "callback" -> {
                // Callback entries report right away at bind time, not on a tap.
                TrackingReporter.trackCallback(trackingBean.ec, trackingBean.el)
            }
        }
    }
}

/** Reports each click entry of [data]; [view] is the clicked view. */
fun dispatchOldClickTracking(view: View, data: List<OldTrackingSimpleBean>) =
    data.filter { it.ea == "click" }.forEach { TrackingReporter.report(it.ea, it.ec, it.el, it.ev) }

fun parseTracking(
    view: View,
    lokiContext: LokiContext?,
    dataList: List<DomTracking>?,
    ignoreCallback: Boolean = false,
) {
    if (dataList.isNullOrEmpty()) {
        return
    }
    dataList.forEach { domTracking ->
        val combinator = domTracking.tracking?.map {
            parseTrackingBean(it)
        }
        val newOldTrackingData = combinator?.mapNotNull { it?.first }
        val newTrackingData = combinator?.mapNotNull { it?.second }
        if (newOldTrackingData != null) {
            parseOldTracking(view, newOldTrackingData)
        }
        // A null lokiContext skips only the new path, and legacy tracking is still bound.
        if (lokiContext != null && newTrackingData != null) {
            parseNewTracking(view, lokiContext, newTrackingData, ignoreCallback)
        }
    }
}

/**
 * JvmName avoids a JVM clash with the top-level parseTracking, which has the same erased
 * signature.
 */
@JvmName("parseViewTracking")
fun View.parseTracking(lokiContext: LokiContext?, dataList: List<DomTracking>?, ignoreCallback: Boolean = false) =
    parseTracking(this, lokiContext, dataList, ignoreCallback)

fun parseTrackingBean(trackingBean: NbEventBean?): Pair<OldTrackingSimpleBean?, NbEventBean>? {
    if (trackingBean == null) {
        return null
    }
    val extend = trackingBean.extend?.toMutableMap()
    // the "uba" entry carries the legacy tracking payload
    val userBehavior = extend?.remove("uba")
    val gson = Gson()
    val oldTrackingData = ComponentUtil.parseOldTrackingBean(userBehavior, gson, trackingBean.eventType)
    // This writes the trimmed map back onto the input bean, so the caller's bean loses "uba" and a
    // second call finds no entry there.
    trackingBean.extend = extend?.toMap()
    // The Gson round trip yields a copy that is separate from the input bean.
    val newTrackingData = gson.fromJson(gson.toJson(trackingBean), NbEventBean::class.java)
    return Pair(oldTrackingData, newTrackingData)
}

fun trickingAction(
    trickBean: NbEventBean?,
    mutableMap: Map<String, String>?,
    lokiContext: LokiContext?,
) {
    val eventType = trickBean?.eventType
    // A null bean or a null or empty event type returns without reporting anything.
    if (trickBean == null || eventType.isNullOrEmpty()) {
        return
    }
    val gson = Gson()
    // Working on a copy leaves the caller's bean unchanged, and a serialization failure returns
    // without reporting.
    val newTrackingBean: NbEventBean = kotlin.runCatching {
        gson.fromJson(gson.toJson(trickBean), NbEventBean::class.java)
    }.getOrNull() ?: return
    var extendMap = newTrackingBean.extend?.toMutableMap()
    var unicAccountIdString: String? = null
    extendMap?.remove("uba")?.also { unicAccountIdString = it }
    var tempExtend: Map<String, String?>? = null
    // In the merge the bean's own extend values win on duplicate keys: {a:1} merged with {a:2,b:3}
    // gives {a:2,b:3}. A "uba" key in mutableMap survives, because it was removed only from the
    // bean's map.
    if (mutableMap != null) {
        if (extendMap != null) {
            tempExtend = (mutableMap + extendMap).toMutableMap()
        } else {
            tempExtend = mutableMap
        }
    } else {
        tempExtend = extendMap
    }
    newTrackingBean.extend = tempExtend?.toMap()
    newTrackingBean.apply {
        val oldTrackingData = ComponentUtil.parseOldTrackingBean(
            unicAccountIdString,
            gson,
            ""
        )
        TrackingReporter.report(
            this.eventType.takeUnless { TextUtils.isEmpty(it) }
                ?: oldTrackingData?.ea,
            oldTrackingData?.ec,
            oldTrackingData?.el,
            oldTrackingData?.ev
        )
    }
    // The legacy report has already gone out at this point, so a failure here skips only the
    // new-path event.
    kotlin.runCatching {
        gson.fromJson(gson.toJson(newTrackingBean), NbEventBean::class.java)
    }.getOrNull()?.let {
        NBConfigHolder.instance.trackEvent(
            obtainPager(lokiContext, lokiContext?.context),
            ExposeBeanConverterHelper.getConverter().convert(it)
        )
    }
}
