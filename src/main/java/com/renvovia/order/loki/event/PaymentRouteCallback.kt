/*
 * Handles the activity result of a payment route opened by LokiPayEventHandler. It first refreshes
 * the page or opens the order detail. For an OK result with data, it then stores the bill number
 * and queries the payment service, which reports back to the handler; otherwise it refreshes and
 * navigates again. Router errors and cancellations are ignored.
 */
package com.renvovia.order.loki.event

import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import payholder.PaymentServiceHolder

class PaymentRouteCallback(val handler: LokiPayEventHandler) : BiCallback<ActivityResult> {
    override fun onSuccess(result: RouterResult, t: ActivityResult) {
        val activityResult = t
        // A resultCode of -1 is Activity.RESULT_OK. Only an order details view model with an OK
        // result refreshes in place; every other case opens the detail page when orderId is
        // non-empty.
        if (handler.viewModel is AbstractLokiOrderDetailsViewModel && activityResult.resultCode == -1) {
            handler.lokiContext.loki.refreshAll()
        } else {
            if (!android.text.TextUtils.isEmpty(handler.orderId)) {
                handler.navigateToOrderDetail(handler.orderId)
            }
        }
        val data = activityResult.data
        if (activityResult.resultCode == -1 && data != null) {
            handler.billNum = data.getStringExtra("bill_num")
            val orderPaymentMode = data.getStringExtra("order_payment_mode")
            // The service is created and registered once, then reused for later results.
            if (handler.payService == null) {
                handler.payService = PaymentServiceHolder.getPaymentInstance(handler.activity, handler.paymentBizType, handler.paymentCode)
                handler.payService!!.registerPaymentCallback(handler)
            }
            handler.payService?.getPaymentResult(handler.billNum, orderPaymentMode!!)
        } else {
            handler.lokiContext.loki.refreshAll()
            if (!android.text.TextUtils.isEmpty(handler.orderId)) {
                handler.navigateToOrderDetail(handler.orderId)
            }
        }
    }

    override fun onError(errorResult: RouterErrorResult) {}

    override fun onCancel(request: RouterRequest?) {}
}
