/*
 * Handles checkout bar events: every call first records a tracking point with the click text and,
 * when the block yields callback tracking, reports it to the config holder. It then branches on
 * the event key. Keys 104 and 109 send the user to login. Keys 313 and 318 parse the event data as
 * an action bean and, for a redirect with a URL, open that page and reload the page data when it
 * returns RESULT_OK. Any other key passes the parsed bean to doOnEvent, and every path returns
 * false.
 */
package com.renvovia.components.cart

import android.app.Activity
import android.os.Bundle
import callback.EventCallback
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean
import app.tracking.TrackingReporter
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

internal class CheckoutEventListener(
    private val click: StringBuilder,
    private val bar: CheckoutBar,
    private val block: DomBlock?
) : EventCallback {

    override fun onCall(key: String, eventData: Any?): Boolean {
        val bar = bar
        TrackingReporter.trackPoint(1, "checkout", click.toString())
        // The tracking object is written to JSON and read back as NbEventBean, so its fields carry
        // over by matching JSON names. Nothing is reported when this returns null.
        CheckoutBar.findCallbackTracking(block, 0)?.let {
            NBConfigHolder.getInstance()
                .trackEvent(PagerHolder.defaultPager, Gson().fromJson(Gson().toJson(it), NbEventBean::class.java))
        }
        return when (key) {
            // / 去登录页
            "104", "109" -> {
                bar.goLogin()
                false
            }

            "313", "318" -> {
                // Malformed JSON, or JSON that parses to null, such as the text "null" when
                // eventData is null, ends the handler here with false.
                val actionBean: ComponentBean.ActionBean? = try {
                    bar.gson.fromJson(
                        eventData.toString(),
                        ComponentBean.ActionBean::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    null
                } ?: return false

                val actionType = actionBean?.actionType
                val url = actionBean?.actionParam?.url
                // This is true when the URL is null or empty, so navigation below happens only for
                // a non-empty URL.
                val hasReDirectUrl = url.isNullOrEmpty()
                // Action types other than "redirect" are ignored in this branch.
                if (actionType == "redirect") {
                    if (!hasReDirectUrl) {
                        s_2.navigateTo(
                            bar.context,
                            url,
                            Bundle().apply {
                                putInt("go_address_edit_source_page", 3)
                            },
                            callback = object : BiCallback.BiCallbackAdapter<ActivityResult>() {
                                override fun onSuccess(result: RouterResult, t: ActivityResult) {
                                    // Only RESULT_OK refetches the bag page (the cart page's update
                                    // listener reloads it). A cancel leaves the data as it is.
                                    if (t.resultCode == Activity.RESULT_OK) {
                                        bar.lokiContext?.loki?.refreshAll()
                                    }
                                }
                            })
                    }
                }
                return false
            }

            else -> {
                // A JsonSyntaxException is swallowed, and so is doOnEvent's result, so the event
                // still returns false whatever happens.
                try {
                    bar.gson.fromJson(
                        eventData.toString(),
                        ComponentBean.ActionBean::class.java
                    )
                        ?.let {
                            doOnEvent(
                                listOf(it),
                                bar.lokiContext,
                                bar.lokiContext?.viewModel,
                                bar.context,
                                null
                            )
                        }
                } catch (e: JsonSyntaxException) {
                    false
                }
                false
            }
        }
    }
}
