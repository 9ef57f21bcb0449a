/*
 * Runs a cart action sent under event key "200": the params text is parsed into an action bean and
 * handed to doOnEvent with the bar's Loki context, view model and context.
 */
package com.renvovia.components.cart

import callback.EventCallback
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.lopt.component.bean.ComponentBean

class ActionCallback(
    private val bar: CheckoutBar
) : EventCallback {
    override fun onCall(key: String, params: Any?): Boolean {
        return bar.run {
            when (key) {
                "200" -> {
                    val action = runCatching {
                        // Null params or malformed JSON give no bean, so it returns true with
                        // nothing run.
                        gson.fromJson(params?.toString(), ComponentBean.ActionBean::class.java)
                    }.getOrNull() ?: return true
                    doOnEvent(
                        listOf(action),
                        lokiContext,
                        lokiContext?.viewModel as LokiViewModel?,
                        context,
                        null
                    )
                }
                else -> {}
            }
            true
        }
    }
}
