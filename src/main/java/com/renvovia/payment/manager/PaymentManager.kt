/*
 * Runs checkout payments as one shared singleton. getPaymentInstance records the activity, order
 * number and payment code, setPaymentInfo stores the extra fields, and justBuy or buy then sends
 * the matching pay request. Each request stream uses a PaymentResponseHandler as its filter:
 * failed responses are reported to the wrapped callback and dropped, and the rest are mapped and
 * handed to a PaymentCallbackObserver. The payment page's result comes back through
 * onActivityResult with request code 273. It leads either to a confirmation page or to a result
 * query through showOnUiThread. Because all state lives in the object, each call's fields stay
 * until a later call overwrites them.
 */
package com.renvovia.payment.manager

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import callback.PaymentCallback

import com.forter.mobile.fortersdk.v_2
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.util.CountdownGate
import com.renvovia.payment.model.PayModel
import com.renvovia.payment.model.request.PayRequestBody
import com.renvovia.payment.viewmodel.PaymentViewModel

import app.integration.SdkCallbackAdapter



import io.reactivex.rxjava3.core.Observable
import payment.PaymentInfo
import java.io.File
import java.lang.ref.WeakReference

import app.payment.callback.PaymentCallbackObserver as PaymentObserver

import sk.MainScheduler as MainSchedulers

import payment.IDortaRixApiHelper as PaymentJuspayExtra
import payment.PaymentService

import appcontext.AppContextProvider

import app.analytics.DeferredSdkTask

import app.tracking.TrackingReporter

import utils.DimenUtils


object PaymentManager : PaymentService {

    /**
     * Single view model shared by every request; its lifecycleHolder is cast to PayModel to build
     * requests, and it also keeps the result query's disposable.
     */
    val viewModel: PaymentViewModel = PaymentViewModel()

    /**
     * Set together with the next four fields by setPaymentInfo and read only by the buyType 13
     * branch.
     */
    var handleType: String? = null
    var upiMode: String? = null
    var scheme: String? = null
    var upiVpa: String? = null
    var orderId: String? = null

    var paymentExtra: PaymentJuspayExtra? = null

    /**
     * Order number from getPaymentInstance; sent with every pay request and tracking step, and
     * payViaWeb requires it to be non-empty.
     */
    var orderNo: String? = null
    /**
     * The payment result query: its countdown repeats the query, and canStart is set for the last
     * query (only the last one's failure fails the payment).
     */
    val sessionHelper: CountdownGate = CountdownGate(3)

    var currentActivity: FragmentActivity? = null
    /**
     * Chooses the buy type in justBuy and is sent as the pay method for buyType 1 and the pay
     * model for buyType 13; getPaymentResult also overwrites it.
     */
    var paymentCode: String? = null

    /**
     * txnToken and merchantId are filled by a kind 0 PaymentResponseHandler when the token
     * response succeeds.
     */
    var txnToken: String? = null
    var merchantId: String? = null
    /**
     * Latest bill number from a successful token, COD or Dortarix response; onActivityResult falls
     * back to it when the page returns neither bill_num nor order_id.
     */
    var billNo: String? = null
    /**
     * Stays -1 until a COD-style response sets it, and becomes -1 again when that response has no
     * status.
     */
    var payStatus: Int = -1

    var paymentCallback: PaymentCallback? = null

    init {
        paymentCallback?.onPrepare()
    }

    /**
     * Holds null until getPaymentInstance replaces it, so showOnUiThread, payViaWeb and the
     * confirmation navigation do nothing before then; being weak, it does not keep a finished
     * activity alive.
     */
    var activityRef: WeakReference<FragmentActivity?> = WeakReference(currentActivity)

    override fun registerPaymentCallback(callback: PaymentCallback?) {
        this.paymentCallback = callback
    }

    override fun unRegisterPaymentCallback() {
        this.paymentCallback = null
    }

    override fun getPaymentInstance(
        context: FragmentActivity, orderNo: String?, paymentCode: String
    ): PaymentService {
        // Returns this same object, so each call resets the activity, order and code for the whole
        // app instead of creating a new instance.
        this.currentActivity = context
        this.orderNo = orderNo
        this.paymentCode = paymentCode
        activityRef = WeakReference(context)
        return this
    }


    override fun setPaymentInfo(
        handleType: String?, upiMode: String?, scheme: String?, upiVpa: String?, orderId: String?,
        extra: PaymentJuspayExtra?
    ) {
        this.handleType = handleType
        this.upiMode = upiMode
        this.scheme = scheme
        this.upiVpa = upiVpa
        this.orderId = orderId
        this.paymentExtra = extra
    }

    override fun justBuy() {
        // Maps the payment code to a buy type without confirmation: COD uses 2, JUS uses 13 and
        // the other listed codes use 1; an unlisted or null code only records a tracking step.
        when (paymentCode) {
            "PAYPAL", "AB", "BC", "CC", "DC", "NB" -> buy(1, false)

            "COD" -> buy(2, false)

            "EMI" -> buy(1, false)

            "JUS" -> buy(13, false)

            "PPI", "UPI" -> buy(1, false)

            else -> TrackingReporter.trackSteps(
                PaymentManager.orderNo, paymentCode, "Not matched payment method", null
            )
        }
    }

    override fun buy(buyType: Int, confirm: Boolean) {
        val viewModel = this@PaymentManager?.viewModel
        // A buyType other than 1, 2 or 13 sends nothing.
        when (buyType) {
            1 -> {
                // Token request: the kind 2 filter handler passes a failed response to the kind 0
                // handler, which forwards it to the adapter; on success the kind 0 handler first
                // stores the token, merchant id and bill number.
                val paymentResultCallback = SdkCallbackAdapter(2)
                if (viewModel != null) {
                    val orderNo = orderNo
                    val payMethod = paymentCode
                    val paymentResponseHandler = PaymentResponseHandler(paymentResultCallback, 0)
                    val source = (viewModel.lifecycleHolder as PayModel).getPaytmToken(orderNo, payMethod)
                        .compose(AppHelpers.loginIoToMain())
                    val responseCheck = PaymentResponseHandler(paymentResponseHandler, 2)
                    // ObservableFilter calls the handler's test, so an unsuccessful response is
                    // reported and removed before the mapper sees it.
                    val filtered = ObservableFilter(source, responseCheck)
                    ObservableMap(filtered, HomeResponseMapper.paytmTokenMapper)
                        .subscribe(
                            PaymentObserver(
                                1, paymentResponseHandler, AppContextProvider.errorHandlerConfig(), viewModel
                            )
                        )
                }
            }

            2 -> {
                val paymentResultCallback = SdkCallbackAdapter(0)
                if (viewModel != null) {
                    val orderNo = orderNo
                    val paymentResponseHandler = PaymentResponseHandler(paymentResultCallback, 1)
                    // The COD request fixes the pay model, an empty bank code and the WAP channel;
                    // its kind 1 handler records the bill number and pay status on success, while
                    // the kind 3 check only tests isSuccess.
                    val codRequestBody = PayRequestBody()
                    codRequestBody.setPayModel("COD")
                    codRequestBody.setOrderNo(orderNo)
                    codRequestBody.setBankCode("")
                    codRequestBody.setPayChannelId("WAP")
                    val source = (viewModel.lifecycleHolder as PayModel).payCod(codRequestBody).compose(AppHelpers.loginIoToMain())
                    val responseCheck = PaymentResponseHandler(paymentResponseHandler, 3)
                    val filtered = ObservableFilter(source, responseCheck)
                    ObservableMap(filtered, HomeResponseMapper.rawDataMapper)
                        .subscribe(
                            PaymentObserver(
                                2, paymentResponseHandler, AppContextProvider.errorHandlerConfig(), viewModel
                            )
                        )
                }
            }

            13 -> {
                if (viewModel != null) {
                    val orderNo = orderNo
                    val orderId = orderId
                    val payMethod = paymentCode
                    val handleType = handleType
                    val upiMode = upiMode
                    val scheme = scheme
                    val upiVpa = upiVpa
                    // confirm only reaches DortarixPayCallback, where it decides whether a success
                    // just opens the confirmation page.
                    val dortarixPayCallback = DortarixPayCallback(confirm)
                    val payRequestBody = PayRequestBody()
                    payRequestBody.setPayModel(payMethod)
                    payRequestBody.setOrderNo(orderNo)
                    // Each optional field is set only when it is non-empty; otherwise the request
                    // body keeps its default.
                    if (!orderId.isNullOrEmpty()) {
                        payRequestBody.setOrderId(orderId)
                    }
                    if (!scheme.isNullOrEmpty()) {
                        payRequestBody.setScheme(scheme)
                    }
                    if (!handleType.isNullOrEmpty()) {
                        payRequestBody.setHandleType(handleType)
                    }
                    if (!upiMode.isNullOrEmpty()) {
                        payRequestBody.setUpiMode(upiMode)
                    }
                    if (!upiVpa.isNullOrEmpty()) {
                        payRequestBody.setUpiVpa(upiVpa)
                    }
                    val dortarixPay = (viewModel.lifecycleHolder as PayModel).payDortarix(payRequestBody)
                        .compose(AppHelpers.loginIoToMain())
                    // The kind 4 check wraps the Dortarix callback directly, so a failed response
                    // reaches its onFailure, which tracks it and reports both failure and
                    // completion.
                    val responseCheck = PaymentResponseHandler(dortarixPayCallback, 4)
                    val filtered = ObservableFilter(dortarixPay, responseCheck)
                    // Only this branch observes on the main scheduler, because DortarixPayCallback
                    // starts an activity or opens a page from its result.
                    ObservableMap(filtered, HomeResponseMapper.rawDataMapper).observeOn(MainSchedulers.mainThread())
                        .subscribe(
                            PaymentObserver(
                                3, dortarixPayCallback, AppContextProvider.errorHandlerConfig(), viewModel
                            )
                        )
                }
            }

            else -> {}
        }
    }

    override fun getPaymentResult(payNo: String?, paymentCode: String) {
        this.paymentCode = paymentCode
        showOnUiThread(payNo)
    }

    /**
     * One tick of the payment session ([sessionHelper]): asks for the result of payment
     * [payment].b, the COD result when [payment].a_2 is 0, the online one otherwise. The result goes
     * to the callback query modes of SdkCallbackAdapter (3 for COD, 4 for the others); a failed
     * response only reaches their onFailure.
     */
    fun queryPayResult(payment: v_2) {
        val callback = SdkCallbackAdapter(if (payment.a_2 == 0) 3 else 4)
        val model = viewModel.lifecycleHolder as PayModel
        val source: Observable<out HttpResponse<out PaymentInfo>> =
            if (payment.a_2 == 0) model.getCodCallbackResult(payment.b) else model.getPayTmCallbackResult(payment.b)
        val responseCheck = PaymentResponseHandler(callback, 1)
        // Responses are widened to HttpResponse<*> so the kind 1 check can take them; because that
        // check rejects a missing data field, the !! that follows cannot fail for any response it
        // lets through.
        val disposable = source.map { it as HttpResponse<*> }.compose(AppHelpers.loginIoToMain())
            .filter { responseCheck.checkResponse(it) }
            .map { it.data!! }
            .subscribe({ callback.onSuccess(it) }, { callback.onFailure(it.message) })
        viewModel.addDisposable(disposable)
    }

    /**
     * Runs DeferredSdkTask with mode 2 on the activity's UI thread; a null payNo becomes an empty
     * string, and if the activity has been collected nothing runs.
     */
    fun showOnUiThread(payNo: String?) {
        val activity: Activity? = this.activityRef.get()
        activity?.runOnUiThread(DeferredSdkTask(payNo.orEmpty(), 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request code 273 is handled, the code DortarixPayCallback uses for the payment
        // page.
        if (requestCode != 273) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            TrackingReporter.trackSteps(
                orderNo,
                paymentCode,
                "Payment confirmed(app):[" +
                        DimenUtils.bundleToString(intent?.extras) + "]",
                null
            )
            // A returned confirmation URL takes priority over the result query: the activity
            // navigates to it, and no query or completion follows here.
            if (!intent?.getStringExtra("key_dortarix_confirmationUrl").isNullOrEmpty() && activityRef.get() != null) {
                val activity = activityRef.get()!!
                s_2.navigateTo(activity, intent?.getStringExtra("key_dortarix_confirmationUrl"))
                return
            }
            // The query id is taken from bill_num, then order_id, then the stored billNo; for
            // example, an empty bill_num with order_id "A1" queries "A1".
            val billNum = intent?.getStringExtra("bill_num")
            if (!TextUtils.isEmpty(billNum)) {
                billNum
            } else {
                val orderId = intent?.getStringExtra("order_id")
                if (!TextUtils.isEmpty(orderId)) {
                    orderId
                } else {
                    billNo
                }
            }.let {
                showOnUiThread(it)
            }
        } else {
            TrackingReporter.trackSteps(
                orderNo, paymentCode, "Payment failed or user canceled(app)",
                DimenUtils.bundleToString(intent?.extras)
            )
            // On failure or cancel, a confirmation URL is opened instead of reporting failure, but
            // onComplete is called in either case.
            if (!intent?.getStringExtra("key_dortarix_confirmationUrl").isNullOrEmpty() && activityRef.get() != null) {
                val activity = activityRef.get()!!
                s_2.navigateTo(activity, intent?.getStringExtra("key_dortarix_confirmationUrl"))
            } else {
                paymentCallback?.onPaymentFailed("")
            }
            paymentCallback?.onComplete()
        }
    }

    fun payViaWeb(webPaymentPath: String?) {
        // A missing path or order number is handled as a cancelled page result; with no intent
        // there is no confirmation URL, so failure and completion are reported.
        if (TextUtils.isEmpty(webPaymentPath) || TextUtils.isEmpty(orderNo)) {
            onActivityResult(273, Activity.RESULT_CANCELED, null)
            return
        }

        activityRef.get()?.let {
            // The order number is appended as a file path segment; for example, "pay" and "123"
            // give "pay/123".
            val string = File(webPaymentPath, orderNo!!).toString()
            DimenUtils.openWebPage(it, string, {
            })
        }
    }

}
