/*
 * Takes a payment-page response from the server and hands its SDK payload to the hyper services on
 * the main thread. It creates the shared PaymentManager.paymentExtra helper if it is missing and
 * registers the response in that helper's pendingCallbacks under the payload's requestId. It then
 * reports tracking events and either processes the payload or, when the services are not
 * initialised, completes the registered payment callback.
 */
package com.renvovia.payment.manager

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.tracking.TrackingReporter
import report.BeeReporter

/**
 * The body runs on the main dispatcher, so callers may use any coroutine, and the call returns
 * only after the body has finished there.
 */
internal suspend fun processHyperApi(
    response: DortarixPaymentPageResponseBody,
    hostActivity: FragmentActivity
): Unit = withContext(Dispatchers.Main) {
    hostActivity.apply {
        val payload = response.sdk_payload
        // Polling stays on unless the server explicitly turned it off
        payload?.payload?.handlePolling = payload?.payload?.handlePolling != false
        // The helper is created only when none exists yet, and customerId must be non-null at that
        // point or the !! throws.
        if (PaymentManager.paymentExtra == null) {
            PaymentManager.paymentExtra = DortaRixApiHelperProvider.newDortaRixApiHelper(
                applicationContext,
                payload?.payload?.customerId!!
            )
        }
        Gson().toJson(payload)
        PaymentManager.paymentExtra?.let {
            (it as DortaRixApiHelper).pendingCallbacks.put(
                payload?.requestId!!, DortarixPaymentPageWrapper(response)
            )
        }
        // The trailing integers are default-argument masks
        TrackingReporter.track("click", "hyperApi", "processHyperApi", Gson().toJson(payload))
        PaymentManager.paymentExtra?.let { apiHelper ->
            val activity = PaymentManager.activityRef.get()!!
            val payloadObj = JSONObject(Gson().toJson(payload))
            val helper = apiHelper as DortaRixApiHelper
            TrackingReporter.track("click", helper.logTag, "hyperApiProcess", payloadObj.toString())
            BeeReporter.logEvent(
                PagerHolder.defaultPager,
                "hyper_api_process",
                helper.logTag,
                "app-004794b3",
                null,
                hashMapOf("payload" to payloadObj.toString())
            )
            val hyperServices = helper.hyperServices
            // Without initialised services the payload is never processed, and the callback
            // completes only if a pending entry exists for the request id.
            if (hyperServices != null && hyperServices.isInitialised()) {
                hyperServices.process(activity, payloadObj)
            } else {
                helper.pendingCallbacks.get(payloadObj.optString("requestId"))
                    ?.let {
                        PaymentManager.paymentCallback?.onComplete()
                        TrackingReporter.track("click", "hyperApi", "onHyperLoaderHide")
                    }
            }
        }
    }
}
