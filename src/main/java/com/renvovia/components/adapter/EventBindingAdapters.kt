package com.renvovia.components.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import callback.EventCallback
import com.google.common.reflect.s_2
import com.renvovia.components.R
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.order.details.dialog.CancelReasonDialog
import com.renvovia.components.util.ComponentUtil
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult
import kotlinx.coroutines.launch
import viewext.addClickListener

/**
 * Runs the view's "click" events when it is clicked. The listener is kept under id (or the event
 * listener id), beside the view's other click listeners; hideOnClick hides the view on the click.
 */
fun View.actEvent(
    eventList: List<DomEvent>?,
    lokiContext: LokiContext?,
    event: EventCallback?,
    id: Int? = null,
    hideOnClick: Boolean = false,
) {
    if (eventList.isNullOrEmpty() || eventList.none { it.type == "click" }) {
        return
    }
    addClickListener(id ?: R.id.id_event_listener, EventClickListener(this, eventList, lokiContext, event, id, hideOnClick))
}

fun actEventClick(
    view: View,
    id: Int?,
    eventList: List<DomEvent>,
    lokiContext: LokiContext?,
    event: EventCallback?,
    hideOnClick: Boolean,
    clickedView: View,
) {
    // A view whose events are switched off (tag_event_enable false, as the OTP resend during its
    // countdown) takes the click without running them.
    if (view.getTag(R.id.tag_event_enable) == false) {
        return
    }
    if (hideOnClick) {
        view.visibility = View.GONE
    }
    performEvent(eventList.filter { it.type == "click" }, lokiContext, clickedView.context, event)
}

/**
 * Runs the actions of every given event, in order. showLoading raises the page's loading flag
 * first.
 */
fun performEvent(
    eventList: List<DomEvent>?,
    lokiContext: LokiContext?,
    context: Context?,
    event: EventCallback?,
    showLoading: Boolean = false,
) {
    if (eventList.isNullOrEmpty()) return
    if (showLoading) {
        lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", true)
    }
    eventList.forEach {
        doOnEvent(it.event, lokiContext, lokiContext?.viewModel, context, event)
    }
}

fun List<DomEvent>?.performEvent(lokiContext: LokiContext?, context: Context?, event: EventCallback?) =
    performEvent(this, lokiContext, context, event)

/**
 * Runs each action by its type: "redirect" opens its url through the app's router (an OK answer
 * of that page reloads this one); "asyncData" without a callback goes to the page
 * (Loki.postUpdate), which requests its url and renders the
 * answer; "request", and "asyncData" with a callback, are requested here and the answer's code
 * and data go to the callback; "cancelReason" shows the order's cancel reasons; any other type goes
 * to the handlers the page added for it (Loki.addEventHandler) and to the callback. showLoading raises the page's
 * loading flag first.
 */
fun doOnEvent(
    actionBeans: List<ComponentBean.ActionBean>?,
    lokiContext: LokiContext?,
    viewModel: AndroidViewModel?,
    context: Context?,
    event: EventCallback?,
    showLoading: Boolean = false,
) {
    if (showLoading) {
        lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", true)
    }
    actionBeans?.forEach { action ->
        val param = action.actionParam
        when (action.actionType) {
            "redirect" -> {
                val url = param?.url
                if (context != null && !url.isNullOrEmpty()) {
                    // a page that answers RESULT_OK (the address book's chosen address, a login)
                    // changed what this page shows: it loads again, as the bag's address redirect does
                    s_2.navigateTo(context, url, callback = object : BiCallback.BiCallbackAdapter<ActivityResult>() {
                        override fun onSuccess(result: RouterResult, t: ActivityResult) {
                            if (t.resultCode == Activity.RESULT_OK) {
                                lokiContext?.loki?.refreshAll()
                            }
                        }
                    })
                }
            }

            "asyncData", "request" -> {
                if (event == null && action.actionType == "asyncData") {
                    lokiContext?.loki?.postUpdate(action)
                    return@forEach
                }
                val url = param?.url ?: return@forEach
                val model = viewModel as? LokiViewModel ?: return@forEach
                lokiContext?.scope?.launch {
                    val params = ComponentUtil.resolveParams(lokiContext, param.params)
                    val response = runCatching {
                        if ("get" == param.method) model.get<String>(url, params) else model.post<String>(url, params)
                    }.getOrNull()
                    event?.onCall(response?.code?.toString() ?: "-1", response?.data)
                }
            }

            "cancelReason" -> {
                // the order's cancel button: its url answers the reasons; the chosen one runs the
                // action's cancel peers (CancelReasonHandler), then the page loads again
                val url = param?.url ?: return@forEach
                val model = viewModel as? LokiViewModel ?: return@forEach
                if (context == null || lokiContext == null) return@forEach
                val orderId = param.params?.get("orderId")?.asString().orEmpty()
                val isPaid = param.params?.get("isPaid")?.asString() == "true"
                lokiContext.scope?.launch {
                    val params = ComponentUtil.resolveParams(lokiContext, param.params).toMutableMap()
                    val reasons = runCatching {
                        if ("get" == param.method) requestCancelReasonMap(model, url, params, url.startsWith("n/api/"))
                        else requestCancelReasonBody(model, url, params, url.startsWith("n/api/"))
                    }.getOrNull()?.data ?: return@launch
                    val handler = CancelReasonHandler(context, orderId, isPaid, action, lokiContext, model) { key, data ->
                        lokiContext.loki.refreshAll()
                        event?.onCall(key, data) ?: true
                    }
                    CancelReasonDialog(context, lokiContext.obtainPager(context), orderId, isPaid, reasons, handler).show()
                }
            }

            // a cancel peer: its jumps (the cancel request with the reason) run with the same callback
            "beforePayOrderCancel", "afterOrderCancel" ->
                doOnEvent(action.subActions?.filterNotNull(), lokiContext, viewModel, context, event)

            // any other type goes to the page's handlers, and to the callback under its name (the
            // cart line's removeSKU opens its delete dialog)
            else -> {
                lokiContext?.loki?.dispatchEvent(action, null)
                event?.onCall(action.actionType.orEmpty(), null)
            }
        }
    }
}

fun List<ComponentBean.ActionBean>?.doOnEvent(
    lokiContext: LokiContext?,
    viewModel: AndroidViewModel?,
    context: Context?,
    event: EventCallback?,
) = doOnEvent(this, lokiContext, viewModel, context, event)
