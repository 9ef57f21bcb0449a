package com.renvovia.payment.manager

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import callback.PaymentResultCallback

import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.gson.Gson
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import com.renvovia.payment.model.response.Payload
import com.renvovia.payment.model.response.Payloads
import com.renvovia.payment.view.DortaRixActivity

import app.tracking.TrackingReporter

import utils.DimenUtils
import kotlinx.coroutines.launch

/**
 * Callback for the Dortarix pay request. confirmationMode comes from buy's confirm flag; when set, a
 * success only opens the confirmation page.
 */
class DortarixPayCallback(
    val confirmationMode: Boolean
) : PaymentResultCallback {

    override fun onFailure(s: String?) {
        TrackingReporter.trackSteps(
            PaymentManager.orderNo,
            PaymentManager.paymentCode,
            "Payment failed",
            s
        )
        // onComplete follows the failure report, so the registered callback sees the flow end.
        PaymentManager.paymentCallback?.onPaymentFailed(s)
        PaymentManager.paymentCallback?.onComplete()
    }

    override fun onSuccess(o: Any?) {
        // The cast throws ClassCastException for any other body type.
        val body: DortarixPaymentPageResponseBody = o as DortarixPaymentPageResponseBody
        // Stored before the activity check. It is kept even when nothing can be launched, and
        // onActivityResult falls back to it.
        PaymentManager.billNo = body.billNo
        val handleType: String? = body.handleType
        val activity = PaymentManager.activityRef.get() as FragmentActivity?
        if (activity == null) {
            return
        }
        if (confirmationMode) {
            val confirmationUrl = body.confirmationUrl
            if (confirmationUrl != null) {
                DimenUtils.openWebPage(
                    activity,
                    confirmationUrl, {
                    }
                )
            }
            // Confirmation mode always stops here, even when no URL is present.
            return
        }
        // handle type "3" is processed inside the activity's lifecycle scope
        val openBrowser = handleType != null && handleType == "3"
        if (openBrowser) {
            val scope = activity.lifecycleScope
            scope.launch(
                block = {
                }
            )
            return
        }
            val activityIntent = Intent(activity, DortaRixActivity::class.java)
            val sdkPayload: Payloads? = body.sdk_payload
            val returnUrl: String? = sdkPayload?.payload?.returnUrl
            if (!returnUrl.isNullOrEmpty()) {

                val parse = Uri.parse(returnUrl)

                // The rebuilt URI keeps authority, path, query and fragment but drops the scheme,
                // so the pattern matches the return address under any scheme.
                val uri = Uri.Builder()
                    .authority(parse.authority)
                    .path(parse.path)
                    .encodedQuery(parse.encodedQuery)
                    .encodedFragment(parse.encodedFragment)
                    .build()
                val payload: Payload? = body.sdk_payload?.payload
                // The single end URL is a pattern with ".*" on both sides, so any address
                // containing the URI matches. Its regex characters are escaped one by one, e.g. "?"
                // as "\?", as any regex flavour reads them (Java's \Q...\E is Java's own).
                payload?.setEndUrls(listOf(".*${uri.toString().replace(Regex("[\\\\^$.|?*+()\\[\\]{}]"), "\\\\$0")}.*"))
            }
            // Serialized after setEndUrls so the end URL is inside the JSON handed to
            // DortaRixActivity.
            val json: String = Gson().toJson(body.sdk_payload)
            activityIntent.putExtra("key_dortarix_payload", json)
            // the payment page's result goes where the checkout's onActivityResult sends it (code 273)
            AppTextHelpers.startForResult(activity, activityIntent) {
                PaymentManager.onActivityResult(273, it.resultCode, it.data)
            }
        }
}
