/*
 * Turns the response of a can-pay check into one value posted on the view model's canPayResult.
 * onSubscribe hands the subscription to the model so it is disposed with the model's other
 * requests, and onNext reads the response's message and data to build two flags plus an order
 * number.
 */
package com.renvovia.basemodule.pay

import android.text.TextUtils
import android.util.Pair
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.disposables.Disposable
import wd.AppObserver
import android.content.Context as RequestScope

class CheckCanPayObserver(
    private val orderNo: String,
    private val model: PayViewModel<*>,
    requestScope: RequestScope
) : AppObserver<Any>(requestScope) {

    override fun onSubscribe(disposable: Disposable) {
        model.addDisposable(disposable)
    }

    override fun onNext(t: Any) {
        (t as HttpResponse<*>).let {
            // an "ok" message means the order can be paid; the order number is then posted instead of the message
            var orderNumber = it.message
            val status = !TextUtils.isEmpty(orderNumber) && "ok" == orderNumber
            if (status) {
                orderNumber = orderNo
            }
            val data = it.data
            // The cashier flag is true only when data is a map whose "paymentCashier" entry is the
            // Boolean true; any other shape or value gives false.
            val paymentCashier = if (data is Map<*, *>) {
                if (data.containsKey("paymentCashier")) {
                    val value = data["paymentCashier"]
                    if (value is Boolean) {
                        value
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            // Example: message "ok" with data {paymentCashier=true} posts ((true, true), orderNo),
            // while message "busy" with the same data posts ((false, true), "busy").
            model.canPayResult.postValue(Pair(Pair(status, paymentCashier), orderNumber))
        }
    }
}
