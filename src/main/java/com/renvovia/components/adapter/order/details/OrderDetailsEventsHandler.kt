/*
 * Runs a payment-related action's sub-actions in order inside the view model's coroutine scope. An
 * "asyncData" sub-action sends a request and, unless it succeeds as a cashier request, ends the
 * run by posting an event or by showing the error message and refreshing. A "redirect" sub-action
 * opens a page whose result decides between re-posting the action and opening the order detail
 * page for the order id captured earlier.
 */
package com.renvovia.components.adapter.order.details

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import ui.DimenUtils as ToastUtil
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.adapter.CommonEventsHandler
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.details.http.from
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.google.common.reflect.s_2
import com.renvovia.components.adapter.asString

object OrderDetailsEventsHandler {

    /**
     * 处理支付相关的逻辑
     * 包含 asyncData 和可能的 checkout 页面跳转
     */
    fun handlePayment(
        lokiContext: LokiContext?,
        action: ComponentBean.ActionBean,
        viewModel: LokiViewModel
    ) {
        // Launching in viewModelScope ties the request and the loop to the view model's lifetime,
        // so they are cancelled when it is cleared.
        viewModel.viewModelScope.launch {
            var orderId: String? = null
            // A null subActions list ends the coroutine at once; null entries match neither branch
            // and are skipped.
            for (subAction in action.subActions ?: return@launch) {
                if (subAction?.actionType == "asyncData") {
                    val actionParam = subAction.actionParam
                    val method = actionParam?.method
                    val url = actionParam?.url
                    // Declared outside the loop so that a later redirect callback can reuse the
                    // order id from an earlier asyncData step.
                    orderId = actionParam?.params?.get("orderId")?.asString()
                    val httpResult: HttpResponse<Any>? =
                        CommonEventsHandler.handleCommonRequestEvent<Any, Any>(method.orEmpty(), url, viewModel, actionParam?.params)
                    val isCashier = actionParam?.params?.get("isCashier")?.asString()
                    // Any casing counts, so "TRUE" or "True" both enable the checkout path; a
                    // missing flag means false.
                    val shouldNavigateCheckout = isCashier?.equals("true", ignoreCase = true) ?: false
                    // Success needs the message to be exactly "ok": "OK", an empty message or a
                    // null response all count as failure.
                    val isPaySuccess = if (TextUtils.isEmpty(httpResult?.message) || "ok" != httpResult?.message) {
                        false
                    } else {
                        true
                    }
                    // 收银台请求成功时继续处理后续的 action
                    if (shouldNavigateCheckout && isPaySuccess) {
                        // For example, isCashier "true" with message "ok" skips to the next
                        // sub-action, normally the redirect to the checkout page.
                        continue
                    }
                    if (isPaySuccess) {
                        val orderGoodsPayDto = from(subAction.actionParam?.params)
                        // If no pay object can be built from the params, nothing is posted and the
                        // run stops.
                        orderGoodsPayDto ?: return@launch
                        EventBus.getDefault().post(orderGoodsPayDto)
                    } else {
                        ToastUtil.showMessage(1, httpResult?.message)
                        // Shows the failure message with showMessage, then reloads every component
                        // so the page state matches the server.
                        lokiContext?.loki?.refreshAll()
                    }
                    // Stops the loop on both the success and failure paths, so no sub-action after
                    // a non-cashier asyncData is run.
                    return@launch
                } else if (subAction?.actionType == "redirect") {
                    // A redirect without a URL is ignored and the loop moves on.
                    subAction.actionParam?.url?.let { pageUrl ->
                        s_2.navigateTo(
                            lokiContext?.context!!, pageUrl, callback = object :
                                BiCallback<ActivityResult> {
                                override fun onSuccess(result: RouterResult, t: ActivityResult) {
                                    // Only an order detail view model with an OK result re-posts
                                    // the action so the panel is refetched.
                                    if (viewModel is AbstractLokiOrderDetailsViewModel &&
                                        t.resultCode == Activity.RESULT_OK
                                    ) {
                                        // 如果是订单详情页，且当前的 action 响应成功了，那么就需要重新获取本详情页的面板数据
                                        lokiContext?.loki?.postUpdate(action)
                                    } else {
                                        // With no asyncData step before this redirect, orderId is
                                        // null and nothing is opened.
                                        orderId?.let { orderId ->
                                            lokiContext?.context?.let { context ->
                                                s_2.navigateTo(
                                                    context = context,
                                                    pageUrl = "/order/detail/" +
                                                            orderId,
                                                )
                                            }
                                        }
                                    }
                                }

                                override fun onError(errorResult: RouterErrorResult) {
                                }

                                override fun onCancel(originalRequest: RouterRequest?) {
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
