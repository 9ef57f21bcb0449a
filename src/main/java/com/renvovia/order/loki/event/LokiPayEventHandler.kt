/*
 * Turns payment outcomes for an order page into analytics, a result screen or navigation.
 * handleEvent dispatches the first sub-action of a component action. Redirects open with a
 * PaymentRouteCallback, which later stores billNum and asks the payment service for the result,
 * with this handler registered to receive it. paymentCode, amount, orderId and skuItems are
 * mutable and are read when callbacks arrive, so they need to be set before paying.
 */
package com.renvovia.order.loki.event

import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsHelper
import com.renvovia.business.entrance.PayResultEntrance
import com.google.common.reflect.s_2
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.SkuSelectCountBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.bean.ComponentBean
import domain.OrderDomain
import kotlinx.coroutines.launch
import callback.PaymentCallback
import payment.PaymentInfo
import payment.PaymentService
import io.grpc.CollectionUtils

class LokiPayEventHandler(
    val activity: RenvoviaBizActivity<*, *>,
    val lokiContext: LokiContext,
    val viewModel: LokiViewModel,
    val orderDomain: OrderDomain
) : PaymentCallback {

    /**
     * PaymentRouteCallback creates this on first use and registers this handler with it, so one
     * instance serves later results.
     */
    var payService: PaymentService? = null
    var billNum: String? = null
    var amount: Float = 0f
    val logTag: String = "LokiPayEventHandler"
    var paymentCode: String = "CASHIER"
    var orderId: String = ""
    var paymentBizType: String = ""
    val skuItems = arrayListOf<SkuSelectCountBody>()

    override fun onComplete() {
        Log.e(logTag, "onComplete: ")
    }

    override fun onPaymentSuccessfully(
        responseBody: PaymentInfo?,
        billNum: String?,
        navigateOnFail: Boolean
    ): Boolean {
        Log.e(logTag, "onPaymentSuccessfully: $responseBody , $navigateOnFail")
        // A null body reports failure without navigating, even when navigateOnFail is true.
        if (responseBody == null) {
            return false
        }
        val status = responseBody.payStatus
        val currentActivity = activity
        when (status) {
            // Only status 30 is treated as paid; any other value falls through to the failure path
            // below.
            30 -> {
                // Mexican OXXO is checked first, so it goes through trackPurchase even though it
                // is not in the offline set.
                if (CountryManager.isMexico() && "OXXO" == paymentCode) {
                    trackPurchase(skuItems, amount, responseBody.orderNo)
                } else if (isOfflinePayment()) {
                    val orderNo: String = responseBody.orderNo
                    val spuIds = arrayListOf<String>()
                    skuItems.forEach { item ->
                        spuIds.add(item.spuId.toString())
                    }
                    CollectionUtils.toJson(spuIds)
                    AnalyticsHelper.trackPurchaseSuccess(orderNo, amount)
                } else {
                    val orderNo: String = responseBody.orderNo
                    val skuIds = arrayListOf<String>()
                    val spuIds = arrayListOf<String>()
                    skuItems.forEach { item ->
                        val count = item.skuCnt
                        skuIds.add(item.skuId.toString())
                        spuIds.add(item.spuId.toString())
                    }
                    CollectionUtils.toJson(skuIds)
                    CollectionUtils.toJson(spuIds)
                    AnalyticsHelper.trackPurchaseReordered(amount, orderNo)
                }
                // The callback's bill number is used when present. A null or empty one, for
                // example "", falls back to the value stored from the route result.
                val finalBillNum = if (TextUtils.isEmpty(billNum)) {
                    this.billNum
                } else {
                    billNum
                }
                PayResultEntrance.open(
                    currentActivity, responseBody.orderId, finalBillNum, paymentCode, responseBody.email,
                    responseBody.phone, responseBody.payCallBackResultBean
                ) {
                    // This lambda reloads all page components when PayResultEntrance invokes it.
                    lokiContext.loki.refreshAll()
                }
                return true
            }
        }
        if (navigateOnFail) {
            navigateToOrderDetail(responseBody.orderId)
            currentActivity.showLoadingStatus(7)
        }
        return false
    }

    fun handleEvent(action: ComponentBean.ActionBean) {
        // Only the first sub-action is read. A null list leaves actionType null, so neither branch
        // runs.
        var subAction = action.subActions?.get(0)
        val actionType = subAction?.actionType
        // For asyncData, the same redirect runs inside the context's coroutine scope; if that
        // scope is null, nothing is launched.
        if (actionType == "asyncData") {
            lokiContext.scope?.launch {
                subAction?.let { handleRedirect(it) }
            }
        } else if (actionType == "redirect") {
            handleRedirect(subAction!!)
        }
    }

    fun handleRedirect(node: ComponentBean.ActionBean) {
        node.actionParam?.url?.let {
            s_2.navigateTo(lokiContext.context, it, callback = PaymentRouteCallback(this@LokiPayEventHandler))
        }
    }

    /**
     * COD, BTO and PIX count as offline; any other code, including the default CASHIER, does not.
     */
    fun isOfflinePayment(): Boolean {
        return paymentCode == "COD" ||
                paymentCode == "BTO" ||
                paymentCode == "PIX"
    }

    /**
     * Unlike the success path, failure always opens the order detail page for the stored orderId.
     */
    override fun onPaymentFailed(message: String?) {
        Log.e(logTag, "onPaymentFailed: $message")
        navigateToOrderDetail(orderId)
        activity.showLoadingStatus(7)
    }

    override fun onPaymentCancel() {
    }

    fun navigateToOrderDetail(input: String) {
        s_2.navigateTo(lokiContext.context, "/order/detail/$input")
    }

    companion object {
        /**
         * Reports free as the amount and string as the order number to
         * AnalyticsHelper.trackPurchase.
         */
        fun trackPurchase(list: ArrayList<SkuSelectCountBody>, free: Float, string: String) {
            val tagList1 = arrayListOf<String>()
            val tagList2 = arrayListOf<String>()
            list.forEach { item ->
                val count = item.skuCnt
                item.skuId?.toString().let {
                    tagList1.add(it.toString())
                    tagList2.add(item.spuId.toString())
                }
            }
            CollectionUtils.toJson(tagList1)
            CollectionUtils.toJson(tagList2)
            AnalyticsHelper.trackPurchase(free, string)
        }
    }
}
