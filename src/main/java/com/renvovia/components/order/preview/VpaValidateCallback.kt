/*
 * Handles the result of a VPA validation event for an OrderPreviewVpaInputArea. The
 * activity-result key is passed over. For every other key the payload is parsed into a validation
 * bean, directly when it is a String or through a JSON round-trip otherwise. On success it fires
 * "onCallback" tracking with result true, then runs the first event's sub-actions with the typed
 * VPA added. On failure or an unparseable payload it fires tracking with result false, shows the
 * message as the field error and clears the loading flag.
 */
package com.renvovia.components.order.preview

import callback.EventCallback
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.preview.OrderPreviewUpiVpaValidateBean
import com.renvovia.components.common.ViewMoreOrVpaListener
import com.renvovia.loki.lopt.component.DomEvent

internal class VpaValidateCallback(
    private val area: OrderPreviewVpaInputArea, private val events: List<DomEvent>?
) : EventCallback {
    /**
     * Returns false only for the activity-result key, and true for every other key.
     */
    override fun onCall(key: String, data: Any?): Boolean {
        val area = area
        when (key) {
            "key_on_activity_result" -> return false
            else -> {
                // runCatching turns a malformed payload into a null bean, which takes the failure
                // branch.
                val bean = runCatching {
                    area.gson.fromJson(
                        data as? String ?: area.gson.toJson(data),
                        OrderPreviewUpiVpaValidateBean::class.java
                    )
                }.getOrNull()
                if (bean?.status == true) {
                    // Only tracking entries typed "onCallback" on the first action's title are
                    // fired.
                    area.binding?.data?.actions?.firstOrNull()?.title?.tracking?.forEach {
                        if (it.type == "onCallback") {
                            trickingAction(
                                it.tracking?.firstOrNull(), mutableMapOf(
                                    "result" to "true"
                                ), area.lokiContext
                            )
                        }
                    }
                    // Only the first event's first entry supplies sub-actions, with nulls removed.
                    val subActions =
                        events?.firstOrNull()?.event?.firstOrNull()?.subActions?.filterNotNull()
                    val currentInput = area.binding.tilVpa.getEditText().text.toString()
                    // With empty input, no actions run and the loading flag is left as it was.
                    if (currentInput.isNotEmpty()) {
                        val actions = subActions?.map {
                            // For an asyncData action with params {a: 1} and input "abc", the copy
                            // carries {a: 1, upiVpa: "abc"}. Null params stay null.
                            if (it.actionType == "asyncData") it.copy(
                                actionParam = it.actionParam?.copy(
                                    params = it.actionParam?.params?.plus(
                                        "upiVpa" to currentInput
                                    )
                                )
                            ) else it
                        }
                        if (actions.isNullOrEmpty()) {
                            area.lokiContext?.extraState?.put(
                                "KEY_ON_SHOW_LOADING_DIALOG", false
                            )
                        } else doOnEvent(
                            actions,
                            area.lokiContext,
                            area.lokiContext?.viewModel as LokiViewModel?,
                            area.context,
                            ViewMoreOrVpaListener(area, 1)
                        )
                    }
                } else {
                    area.binding?.data?.actions?.firstOrNull()?.title?.tracking?.forEach {
                        if (it.type == "onCallback") {
                            // errorMsg is the string "null" when the bean or its message is null.
                            trickingAction(
                                it.tracking?.firstOrNull(), mutableMapOf(
                                    "result" to "false", "errorMsg" to bean?.message.toString()
                                ), area.lokiContext
                            )
                        }
                    }
                    // The field error is set only for a non-empty message, but the loading flag is
                    // cleared in every failure case.
                    if (bean?.message?.isNotEmpty() == true) {
                        area.binding.tilVpa.setErrorText(bean.message)
                    }
                    area.lokiContext?.extraState?.put(
                        "KEY_ON_SHOW_LOADING_DIALOG", false
                    )
                }
            }
        }
        return true
    }
}
