package com.renvovia.business.entrance

import android.content.Context
import android.os.Bundle
import com.renvovia.business.bean.payment.PayCallBackResultBean
import com.xiaojinzi.component.impl.Router

/**
 * The payment result page ("pay-result") after an order is paid or placed: it shows the order,
 * the phone its notices go to and the result the server sent.
 */
object PayResultEntrance {

    /**
     * Opens the result page of [orderId]; [billNum], [payMode] and [email] describe the payment
     * but the page does not show them. [afterOpen] runs once the page has started.
     */
    @JvmStatic
    fun open(
        context: Context,
        orderId: String?,
        billNum: String?,
        payMode: String?,
        email: String?,
        phone: String?,
        result: PayCallBackResultBean?,
        afterOpen: () -> Unit,
    ) {
        Router.with(context)
            .host("order")
            .path("order_result_activity")
            .putString("order_id", orderId)
            .putString("phone_number", phone)
            .putAll(Bundle().apply { putSerializable("order_callback_result_bean", result) })
            .afterAction { afterOpen() }
            .forward()
    }
}
