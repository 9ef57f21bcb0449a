/*
 * Runs checkout for one order: the payment code selects a route, the matching PayApi request runs
 * on the IO scheduler, and its reply is handled on the main thread. The Paytm-style codes first
 * fetch a transaction token. They then either launch the Paytm app for a result or call
 * transactionManager.b(activity). NC and COD post a payment request directly, and JUS opens
 * DortaRixActivity with a payload from the server. Outcomes go to the public callback through
 * onError and onComplete, or through finishWithBill. Screens launched by this class report back
 * through onActivityResult with request code 273 or 274, so the caller must set callback and
 * bankCode before justBuy and forward those activity results.
 */
package com.renvovia.payment

import ae.AppContextHolder
import ae.OptionsHolder

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.google.firebase.inappmessaging.display.dagger.internal.b_2
import com.google.gson.Gson
import com.paytm.pgsdk.n_2
import com.renvovia.business.util.PayClickListener
import com.renvovia.business.widget.webview.WebViewLauncher
import com.renvovia.payment.api.PayApi
import com.renvovia.payment.model.request.PayRequestBody
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import com.renvovia.payment.model.response.PayResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import com.renvovia.payment.view.DortaRixActivity
import com.renvovia.payment.viewmodel.PaymentViewModel

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext

import al.IoScheduler
import app.tracking.TrackingReporter
import ph.PaymentListener
import ph.ResultCallback
import sh.CodSubscriber
import sh.DortarixSubscriber
import sh.NcSubscriber
import sh.PaytmTokenSubscriber
import sk.MainScheduler

import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Objects

/**
 * Only a weak reference to the host activity is kept, so every step that needs the activity reads
 * activityRef again and skips its UI work if the activity is gone.
 */
class PaymentImpl(
    context: FragmentActivity,
    private val orderNo: String?,
    private var paymentCode: String,
) {

    private val activityRef = WeakReference<ComponentActivity>(context)
    private val viewModel: PaymentViewModel = PaymentViewModel()
    private val optionsHolder = OptionsHolder(2)

    private var txnToken: String? = null
    private var mid: String? = null
    /**
     * Set from the Paytm token response or the Dortarix page response. onActivityResult uses it as
     * the bill number for request 274, and as the fallback for 273 when the result has no
     * bill_num.
     */
    private var billNo: String? = null
    /**
     * Read only when justBuy builds the NC and COD request bodies, so it must be set before
     * justBuy to take effect.
     */
    var bankCode: String? = ""
    private var requestState = -1
    /**
     * Read at the moment each result arrives, so a listener assigned after justBuy but before the
     * reply is still notified.
     */
    var callback: PaymentListener? = null

    init {
        callback?.reset()
    }


    /**
     * Starts one payment request chosen by paymentCode. An unrecognised code is only recorded
     * through TrackingReporter and no callback method is called.
     */
    fun justBuy() {

        when (paymentCode) {
            "PAYPAL", "AB", "BC", "CC", "DC", "NB", "EMI", "PPI", "UPI" -> {
                val tokenCallback = PaytmTokenCallback(this, object : ResultCallback {
                    // A failed token fetch ends the attempt: onError comes first, then onComplete,
                    // the same order every route uses for failures.
                    override fun onFailure(errorMsg: String?) {
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Get token failed", errorMsg)
                        callback?.onError(errorMsg)
                        callback?.onComplete()
                    }

                    override fun onSuccess(result: Any?) {
                        // A null result leaves txnToken and mid null, so it ends in the null-check
                        // failure at the bottom of this method.
                        val tokenResp = result as PaytmTokenResponseBody?
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Get token successfully", null)
                        txnToken = tokenResp?.txnToken
                        mid = tokenResp?.mid
                        billNo = tokenResp?.payNo
                        val totalAmount = tokenResp?.totalAmount
                        // One reporter is shared by the empty-value check, the null check and
                        // PaytmResponseHandler.
                        val failureReporter = PaymentFailureReporter(this@PaymentImpl)
                        if (txnToken != null && mid != null) {
                            val activityWeakReference =
                                WeakReference<Activity>(activityRef.get())
                            val isBillNoEmpty = TextUtils.isEmpty(billNo)
                            val isTokenEmpty = TextUtils.isEmpty(txnToken)
                            val isTotalAmountEmpty =
                                TextUtils.isEmpty(totalAmount)
                            val isMidEmpty = TextUtils.isEmpty(mid)
                            // Empty strings pass the null check above, so all four values are
                            // checked again here, and any empty one reports a failure and stops.
                            if (isBillNoEmpty || isTokenEmpty || isMidEmpty || isTotalAmountEmpty) {
                                failureReporter.report("Payment failed")
                                return
                            }
                            val activity = activityWeakReference.get()
                            // If the activity has been collected, the flow stops here without
                            // calling the callback.
                            if (activity == null) {
                                return
                            }
                            // The last argument puts billNo in as ORDER_ID, which is why billNo
                            // was required to be non-empty above.
                            val merchant =
                                b_2(
                                    billNo,
                                    mid,
                                    txnToken,
                                    totalAmount,
                                    "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=$billNo"
                                )
                            val transactionManager = n_2(merchant, PaytmResponseHandler(failureReporter))
                            com.paytm.pgsdk.a_2.b().e(
                                "SDK_initialized",
                                "",
                                com.paytm.pgsdk.a_2.b().a(transactionManager.b),
                                ""
                            )
                            val jarVersion = n_2.a(activity)
                            // When j_2.d(activity) returns false or n_2.c(jarVersion, "0.0.0") is
                            // negative, no Intent is built and the payment goes to
                            // transactionManager.b(activity).
                            if (!com.paytm.pgsdk.j_2.d(activity) || n_2.c(
                                    jarVersion,
                                    "0.0.0"
                                ) < 0
                            ) {
                                com.paytm.pgsdk.a_2.b().d(
                                    "Paytm_App_invoke",
                                    "AppInvoke", "status", "fail"
                                )
                                com.paytm.pgsdk.a_2.b().e(
                                    "webview-bridge",
                                    "Redirection",
                                    com.paytm.pgsdk.a_2.b().a(transactionManager.b),
                                    ""
                                )
                                transactionManager.b(activity)
                            } else {
                                val intent = Intent()
                                val extras = Bundle()
                                // The transaction values are read back from
                                // transactionManager.b.a, cast here to a string HashMap. Its
                                // ORDER_ID, TXN_TOKEN, MID and TXN_AMOUNT entries feed both the
                                // bill bundle and, for the newer target, the Intent extras.
                                val transactionParams =
                                    transactionManager.b.a as HashMap<String?, String?>
                                val amount = transactionParams["TXN_AMOUNT"]
                                var amountAsDouble = 0.0
                                // A TXN_AMOUNT that does not parse is logged and the amount stays
                                // 0.0, so the Intent is still sent. A valid value parses normally,
                                // for example "12.50" becomes 12.5.
                                try {
                                    amountAsDouble = amount!!.toDouble()
                                } catch (nfe: NumberFormatException) {
                                    com.paytm.pgsdk.a_2.b().c(
                                        "AppInvoke",
                                        nfe.message
                                    )
                                }
                                extras.putBoolean("nativeSdkEnabled", true)
                                extras.putString(
                                    "orderid",
                                    transactionParams["ORDER_ID"]
                                )
                                extras.putString(
                                    "txnToken",
                                    transactionParams["TXN_TOKEN"]
                                )
                                extras.putString(
                                    "mid",
                                    transactionParams["MID"]
                                )
                                extras.putDouble(
                                    "nativeSdkForMerchantAmount",
                                    amountAsDouble
                                )
                                val jarVersion1 = n_2.a(activity)
                                com.paytm.pgsdk.a_2.b().e(
                                    "app-invoke-bridge",
                                    "AppInvoke",
                                    com.paytm.pgsdk.a_2.b().a(transactionManager.b),
                                    jarVersion1
                                )
                                try {
                                    // When n_2.c(jarVersion1, "8.6.0") is negative, the Intent
                                    // targets the splash activity with only the common extras.
                                    // Otherwise it targets the payment activity and also carries
                                    // the invoke flags and the transaction ids directly.
                                    if (n_2.c(
                                            jarVersion1,
                                            "8.6.0"
                                        ) < 0
                                    ) {
                                        intent.component = ComponentName(
                                            "net.one97.paytm",
                                            "net.one97.paytm.AJRJarvisSplash"
                                        )
                                    } else {
                                        intent.component = ComponentName(
                                            "net.one97.paytm",
                                            "net.one97.paytm.AJRRechargePaymentActivity"
                                        )
                                        intent.putExtra("enable_paytm_invoke", true)
                                        intent.putExtra("paytm_invoke", true)
                                        // price carries the TXN_AMOUNT string exactly as received,
                                        // while the bill bundle holds the parsed double.
                                        intent.putExtra("price", amount)
                                        intent.putExtra("nativeSdkEnabled", true)
                                        intent.putExtra(
                                            "orderid",
                                            transactionParams["ORDER_ID"]
                                        )
                                        intent.putExtra(
                                            "txnToken",
                                            transactionParams["TXN_TOKEN"]
                                        )
                                        intent.putExtra(
                                            "mid",
                                            transactionParams["MID"]
                                        )
                                        intent.addFlags(
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                        )
                                    }
                                    // Both targets get the bill bundle built above and paymentmode
                                    // 2.
                                    intent.putExtra("isFromAIO", true)
                                    intent.putExtra("paymentmode", 2)
                                    intent.putExtra("bill", extras)
                                    intent.putExtra("isFromAIO", true)
                                    var extraParams: HashMap<Any, Any>? = HashMap()
                                    if (extraParams.isEmpty()) {
                                        extraParams = null
                                    }
                                    if (extraParams != null) {
                                        intent.putExtra("extraParams", extraParams)
                                    }
                                    com.paytm.pgsdk.a_2.b().e(
                                        "Paytm_App_invoke",
                                        "AppInvoke", "status=success", jarVersion1
                                    )
                                    // Request code 273 sends the app's answer to the host
                                    // activity. The host must pass it on to onActivityResult here
                                    // for this route to report an outcome.
                                    activity.startActivityForResult(intent, 273)
                                } catch (e2: java.lang.Exception) {
                                    com.paytm.pgsdk.a_2.b().e(
                                        "Paytm_App_invoke",
                                        "AppInvoke", "status=fail", jarVersion1
                                    )
                                    transactionManager.b(activity)
                                }
                            }
                        } else {
                            failureReporter.report("PayTM token or mid must not be null")
                        }

                    }

                })
                // The request runs on IoScheduler.IO and its result is delivered on the main
                // thread, so the callback above can start activities directly.
                val observeOn = (viewModel.apiHolder.get() as PayApi).getPaytmToken(orderNo)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainScheduler.mainThread())
                Objects.requireNonNull(observeOn, "source is null")
                ObservableOnErrorNext(ObservableMap(observeOn) { error: Throwable -> tokenCallback.onFailure(error.message) }) { true }
                    .subscribe(PaytmTokenSubscriber(tokenCallback, viewModel, AppContextHolder.requestScope()))
            }
            "NC" -> {
                // NC treats any successful response as confirmed and finishes with the server's
                // bill number; only a failure reaches onError.
                val payCallback: ResultCallback = object : ResultCallback {
                    override fun onFailure(errorMsg: String?) {
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Payment failed", errorMsg)
                        callback?.onError(errorMsg)
                        callback?.onComplete()
                    }

                    override fun onSuccess(result: Any?) {
                        val payResponseBody = result as PayResponseBody?
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Payment confirmed", null)
                        finishWithBill(payResponseBody?.billNo)
                    }
                }
                val bankCode = this.bankCode
                // NC sends the payment code itself as payModel, together with bankCode, and sets
                // no pay channel.
                val requestBody = PayRequestBody()
                requestBody.orderNo = orderNo
                requestBody.payModel = paymentCode
                requestBody.bankCode = bankCode

                val observeOn = (viewModel.apiHolder.get() as PayApi).payNoCash(requestBody)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainScheduler.mainThread())
                Objects.requireNonNull(observeOn, "source is null")
                ObservableOnErrorNext(ObservableMap(observeOn) { error: Throwable -> payCallback.onFailure(error.message) }) { true }
                    .subscribe(NcSubscriber(payCallback, viewModel, AppContextHolder.requestScope()))
            }
            "COD" -> {
                val payCallback: ResultCallback = object : ResultCallback {
                    override fun onFailure(errorMsg: String?) {
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Payment failed", errorMsg)
                        callback?.onError(errorMsg)
                        callback?.onComplete()
                    }

                    override fun onSuccess(result: Any?) {
                        val codResponseBody = result as CodResponseBody?
                        if (null != codResponseBody && 30 == codResponseBody.payStatus) {
                            TrackingReporter.trackSteps(orderNo, paymentCode, "Payment confirmed", null)
                            finishWithBill(codResponseBody.billNo)
                        } else {
                            TrackingReporter.trackSteps(orderNo, paymentCode, "Payment failed", null)
                            callback?.onError("Failed")
                            callback?.onComplete()
                        }
                    }
                }
                val bankCode = this.bankCode
                // Network results reach payCallback through codCallback, which is built from this
                // instance and payCallback.
                val codCallback = CodCallback(this, payCallback)
                val requestBody = PayRequestBody()
                requestBody.payModel = "COD"
                requestBody.orderNo = orderNo
                requestBody.bankCode = bankCode
                requestBody.payChannelId = "WAP"
                val observeOn = (viewModel.apiHolder.get() as PayApi).payCod(requestBody)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainScheduler.mainThread())
                Objects.requireNonNull(observeOn, "source is null")
                ObservableOnErrorNext(ObservableMap(observeOn) { error: Throwable -> codCallback.onFailure(error.message) }) { true }
                    .subscribe(CodSubscriber(codCallback, viewModel, AppContextHolder.requestScope()))
            }
            "JUS" -> {
                val dortarixCallback: ResultCallback = object : ResultCallback {
                    override fun onFailure(errorMsg: String?) {
                        TrackingReporter.trackSteps(orderNo, paymentCode, "Payment failed", errorMsg)
                        callback?.onError(errorMsg)
                        callback?.onComplete()
                    }

                    override fun onSuccess(result: Any?) {
                        val dortarixPaymentPageResponseBody = result as DortarixPaymentPageResponseBody
                        // Stored so that an OK result for request 274 can finish with this bill
                        // number.
                        billNo = dortarixPaymentPageResponseBody.billNo
                        val activity = activityRef.get()
                        if (activity != null) {
                            val intent: Intent =
                                Intent(activity, DortaRixActivity::class.java)
                            val returnUrl = dortarixPaymentPageResponseBody.sdk_payload?.payload?.returnUrl
                            if (!TextUtils.isEmpty(returnUrl)) {
                                val childReturnUrl = Uri.parse(returnUrl)
                                val eventReturnUrl: Uri =
                                    Uri.Builder().authority(childReturnUrl.authority)
                                        .path(childReturnUrl.path)
                                        .encodedQuery(childReturnUrl.encodedQuery)
                                        .encodedFragment(childReturnUrl.encodedFragment).build()
                                dortarixPaymentPageResponseBody.sdk_payload?.payload?.endUrls =
                                    listOf(".*$eventReturnUrl.*")
                            }
                            // The whole sdk_payload, including the rewritten endUrls, is passed to
                            // DortaRixActivity as JSON under key_dortarix_payload.
                            val gson = Gson()
                            val json = gson.toJson(dortarixPaymentPageResponseBody.sdk_payload)
                            intent.putExtra("key_dortarix_payload", json)
                            // The screen's result is passed to onActivityResult as request 274, so
                            // Dortarix outcomes and Paytm outcomes are handled in one place.
                            PayClickListener.launchForResult(activity, intent) { activityResult ->
                                onActivityResult(
                                    274,
                                    activityResult.resultCode,
                                    activityResult.data
                                )
                            }
                        }

                    }
                }

                val requestBody = PayRequestBody()
                requestBody.payModel = "JUS"
                requestBody.orderNo = orderNo
                val observeOn = (viewModel.apiHolder.get() as PayApi).payDortarix(requestBody)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainScheduler.mainThread())
                Objects.requireNonNull(observeOn, "source is null")
                // In RxJava the subscribeOn nearest the source decides where the request runs, so
                // the request still runs on IO. This call only moves the subscription of the outer
                // wrapper.
                ObservableOnErrorNext(ObservableMap(observeOn) { error: Throwable -> dortarixCallback.onFailure(error.message) }) { true }
                    .subscribeOn(MainScheduler.mainThread())
                    .subscribe(DortarixSubscriber(dortarixCallback, viewModel, AppContextHolder.requestScope()))
            }
            else -> TrackingReporter.trackSteps(orderNo, paymentCode, "Not matched payment method", null)
        }

    }


    // 273: Paytm app or web payment result, 274: Dortarix payment page result
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // -1 is Activity.RESULT_OK. Any other result code is treated as failure or cancel, and
        // only request codes 273 and 274 are handled.
        if (resultCode == -1) {
            when (requestCode) {
                274 -> finishWithBill(billNo)
                273 -> {
                    val bundle = data?.extras
                    TrackingReporter.trackSteps(
                        orderNo,
                        paymentCode,
                        "Payment confirmed(app):[${(BundleFormatter.format(bundle))}]",
                        null
                    )
                    // A non-empty bill_num from the app takes priority. When it is absent or
                    // empty, the bill number stored from the token response is used instead.
                    val billNo = data?.getStringExtra("bill_num")
                    if (TextUtils.isEmpty(billNo)) {
                        finishWithBill(this.billNo)
                    } else {
                        finishWithBill(billNo)
                    }
                }
            }
        } else if (requestCode == 273) {
            val bundle = data?.extras
            // The whole extras bundle is formatted into the tracking record so that failed or
            // cancelled results can be told apart later.
            TrackingReporter.trackSteps(
                orderNo,
                paymentCode,
                "Payment failed or user canceled(app)",
                BundleFormatter.format(bundle)
            )
            // Both failure and cancel reach onError with an empty message, followed by onComplete.
            callback?.onError("")
            callback?.onComplete()
        } else if (requestCode == 274) {
            // A non-OK Dortarix result is reported the same way, but without tracking.
            callback?.onError("")
            callback?.onComplete()
        }
    }

    /**
     * Opens the web payment page and feeds its result back as request 273, so the web route and
     * the app route share one result handler. A missing path or order number is reported at once
     * as a non-OK 273 result, which calls onError and then onComplete.
     */
    fun payViaWeb(webPaymentPath: String?) {
        if (TextUtils.isEmpty(webPaymentPath) || TextUtils.isEmpty(orderNo)) {
            onActivityResult(273, 0, null)
            return
        }
        // With no live activity the call returns without calling the callback.
        val activityWeakReference = activityRef.get() ?: return
        // File joins the two parts with a separator, for example pay/web and order A1 give
        // pay/web/A1.
        val payUrl = File(webPaymentPath, orderNo!!).toString()
        WebViewLauncher.openForResult(activityWeakReference, payUrl, null, null){
            onActivityResult(273, it.resultCode, it.data)
        }
    }

    /**
     * Every successful route ends here: the bill number is set on the callback before onComplete.
     * runOnUiThread runs the block at once when already on the UI thread and posts it otherwise.
     * If the activity is gone, nothing is reported.
     */
    private fun finishWithBill(billNo: String?) {
        val activity = activityRef.get()
        activity?.runOnUiThread {
            callback?.billNo = billNo
            callback?.onComplete()

        }

    }
}
