/*
 * Adapts callbacks from several libraries onto one class, and its integer mode picks the behavior
 * of each shared callback. The payment methods read and write the shared PaymentManager state. A
 * mode-2 instance stores the token fields and starts the transaction. It hands a mode-1 instance
 * to PaytmTransactionCallback, so the later success and failure calls run through the mode-1
 * branches. The other callbacks cover Glide GIF encoding, ExoPlayer extractor output, a gRPC
 * status codec, Dynamite module choice and reflective dex and native-library installation. The
 * companion holds static helpers for crash-report upload, view-path matching, access-token
 * parsing, share-feature lookup and per-activity layout observers, and registerActivity and
 * unregisterActivity pair up on the same observer map.
 */
package app.integration

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import appcontext.AppContextProvider as AppContext
import payment.PaymentInfo
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.f
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.FacebookSdk
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import matching.MatchedView
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.codeless.internal.PathComponent.MatchBitmaskType
import com.facebook.appevents.codeless.internal.ViewHierarchy
import layoutwatch.ActivityLayoutObserver
import rootview.RootViewFinder
import com.facebook.internal.DialogFeature
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.AccessTokenManager
import com.facebook.share.internal.CameraEffectFeature
import com.facebook.share.internal.ShareDialogFeature
import com.facebook.share.internal.ShareStoryFeature
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideoContent
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.play.core.assetpacks.x_2
import com.google.android.play.core.internal.SplitInstaller
import com.google.android.play.core.internal.DexElementsMaker
import com.google.android.play.core.internal.PathElementsMaker
import app.bridge.AbstractJsonProvider
import app.tracking.TrackingReporter
import util.StringUtils
import com.google.android.play.core.internal.ArrayField
import com.google.android.play.core.internal.y_2
import com.google.android.play.core.internal.ReflectionLookup
import com.google.android.play.core.internal.zzbt
import com.google.common.reflect.s_2
import com.google.common.reflect.ReflectedField
import com.paytm.pgsdk.SpUtil
import com.renvovia.common.util.DexInstallHelper
import com.renvovia.payment.manager.PaymentManager
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import com.google.android.exoplayer2.extractor.DummyTrackOutput
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import io.grpc.HeaderValueCodec
import listener.ClickListener
import payflow.PaymentHandler
import paytmcallback.PaytmTransactionCallback
import paytminvoke.PaytmRequest
import com.paytm.pgsdk.PaytmOrder
import app.dialog.LoadingDialog
import callback.PaymentResultCallback
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import kotlin.text.Regex
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every mode-dependent method reads mode on each call. Because it is a public var, changing it
 * after construction changes how later callbacks on the same instance behave.
 */
class SdkCallbackAdapter(@JvmField var mode: Int) : Downsampler.DecodeCallbacks, ResourceEncoder<GifDrawable>,
    BiCallback<ActivityResult>, DynamiteModule.VersionPolicy, y_2, DexElementsMaker,
    SplitInstaller, ClickListener, PaymentHandler, PaymentResultCallback, HeaderValueCodec, ExtractorOutput,
    f {

    // Modes 7..23 are kept as given, every other mode falls back to 6.
    constructor(mode: Int, variant: Int) : this(
        when (mode) {
            in 7..23 -> mode
            else -> 6
        }
    )

    /**
     * Gives mode 0, the same mode getInstance() builds.
     */
    constructor() : this(0)

    /**
     * Router errors are ignored in every mode.
     */
    override fun onError(result: RouterErrorResult) {

    }

    /**
     * Router cancellations are ignored in every mode.
     */
    override fun onCancel(request: RouterRequest?) {

    }

    /**
     * Mode 0 ignores the route result. Every other mode requires
     * PaymentManager.activityRef to still hold an activity, because both !! assertions
     * throw when it doesn't.
     */
    override fun onSuccess(result: RouterResult, data: ActivityResult) {
        when (mode) {
            0 -> {}
            else -> {
                // The activity finished is the one PaymentManager holds, not anything carried in
                // the route result.
                PaymentManager.activityRef.get()!!.finish()
            }
        }
    }

    /**
     * onSuccess(Any?) reaches this for every mode other than 0, 1 and 2. Mode 3 logs fixed text,
     * and other modes append payStatus, so payStatus 30 logs "Callback succeed: 30". A null
     * response or status logs "Callback succeed: null".
     */
    fun handlePaymentCallback(response: PaymentInfo?) {
        if (mode == 3) {
            TrackingReporter.trackSteps(PaymentManager.orderNo, PaymentManager.paymentCode, "Callback succeed", null)
        } else {
            TrackingReporter.trackSteps(
                PaymentManager.orderNo,
                PaymentManager.paymentCode,
                "Callback succeed: ${response?.payStatus?.toString()}",
                null
            )
        }
        // The callback also gets the current PaymentManager.billNo and the session's canStart
        // flag. The session timer is touched only when that callback exists and returns true, and
        // a false return leaves the timer running.
        val listener = PaymentManager.paymentCallback
        if (listener != null && listener.onPaymentSuccessfully(
                response,
                PaymentManager.billNo,
                PaymentManager.sessionHelper.canStart
            )
        ) {
            // The field is set to null after cancel, so a second success call finds no timer and
            // skips the cancel.
            val timerHolder = PaymentManager.sessionHelper
            val countDownTimer: CountDownTimer? = timerHolder.timer
            if (countDownTimer != null) {
                countDownTimer.cancel()
                timerHolder.timer = null
            }
        }
    }

    /**
     * There is one observer per activity, keyed by activity.hashCode(), so repeated calls for the
     * same activity reuse it. isTracking.getAndSet(true) attaches the layout listener at most once
     * while tracking is on. Any throwable is handed to the crash shield, which marks the class or the
     * observer so later calls skip it.
     */
    fun registerActivity(activity: Activity) {
        val key = activity.hashCode()
        var observers: HashMap<Int, ActivityLayoutObserver>? = null
        if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutObserver::class.java)) {
            try {
                observers = ActivityLayoutObserver.observers
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ActivityLayoutObserver::class.java)
            }
        }
        val observer = observers!!.getOrPut(key) { ActivityLayoutObserver(activity) }
        if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutObserver::class.java)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(observer)) {
                    try {
                        if (!observer.isTracking.getAndSet(true)) {
                            // The root view comes from the observer's stored activity reference,
                            // not the activity argument. No listener is attached when no root view
                            // is found or its tree observer is no longer alive.
                            val rootView = RootViewFinder.getRootView(observer.activityReference.get())
                            if (rootView != null) {
                                val vto: ViewTreeObserver = rootView.viewTreeObserver
                                if (vto.isAlive) {
                                    vto.addOnGlobalLayoutListener(observer)
                                    // process() runs right after attaching, in addition to the
                                    // later global-layout callbacks the listener receives.
                                    observer.process()
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure in this inner block marks only this observer as crashing. A
                        // failure in the outer block marks the whole ActivityLayoutObserver class,
                        // and later register and unregister calls then skip their work.
                        CrashShieldHandler.handleThrowable(e, observer)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ActivityLayoutObserver::class.java)
            }
        }
    }

    /**
     * Modes 0, 1 and 2 differ only in the step text, and each reports onPaymentFailed and then
     * onComplete. For example, mode 2 with error "timeout" logs "Get token failed" with "timeout".
     * Every other mode never calls onComplete and reports the failure only while
     * sessionHelper.canStart is true.
     */
    override fun onFailure(error: String?) {
        when (mode) {
            0 -> {
                TrackingReporter.trackSteps(PaymentManager.orderNo, PaymentManager.paymentCode, "Payment failed", error)
                PaymentManager.paymentCallback?.onPaymentFailed(error)
                PaymentManager.paymentCallback?.onComplete()
            }
            1 -> {
                TrackingReporter.trackSteps(PaymentManager.orderNo, PaymentManager.paymentCode, "Payment failed(sdk)", error)
                PaymentManager.paymentCallback?.onPaymentFailed(error)
                PaymentManager.paymentCallback?.onComplete()
            }
            2 -> {
                TrackingReporter.trackSteps(PaymentManager.orderNo, PaymentManager.paymentCode, "Get token failed", error)
                PaymentManager.paymentCallback?.onPaymentFailed(error)
                PaymentManager.paymentCallback?.onComplete()
            }
            else -> {
                TrackingReporter.trackSteps(PaymentManager.orderNo, PaymentManager.paymentCode, "Callback failed", error)
                if (PaymentManager.sessionHelper.canStart) {
                    PaymentManager.paymentCallback?.onPaymentFailed(error)
                }
            }
        }
    }

    /**
     * Calls makeDexElements on instance by reflection, passing the two lists tagged as ArrayList
     * together with the optimized directory. A returned object that is not an object array fails
     * the cast with ClassCastException.
     */
    override fun makeDexElements(
        instance: Any?,
        files: ArrayList<*>?,
        optimizedDirectory: File?,
        suppressedExceptions: ArrayList<*>?
    ): Array<Any?> {
        return ReflectionLookup.callWithFile(
            instance,
            "makeDexElements",
            ArrayList::class.java,
            files,
            optimizedDirectory,
            ArrayList::class.java,
            suppressedExceptions
        ) as Array<Any?>
    }

    /**
     * Goes through the companion's installZipDex, which builds a fresh mode-29 adapter for the
     * install rather than using this instance.
     */
    override fun installDex(
        loader: ClassLoader,
        dexFile: File,
        optimizedDirectory: File,
        verify: Boolean
    ): Boolean {
        return installZipDex(loader, dexFile, optimizedDirectory, verify)
    }

    /**
     * SOURCE makes Glide cache the original GIF bytes rather than a transformed result.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * asReadOnlyBuffer gives an independent view of the drawable's buffer, so writing it leaves
     * the drawable's own position and limit unchanged. The method returns false only on
     * IOException, and logs the warning only when the GifEncoder tag allows WARN.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val toEncode = data.get()
        try {
            val buffer = toEncode.buffer.asReadOnlyBuffer()
            ByteBufferUtil.toFile(buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * The steps of the install are in installNativeLibraryPaths. This override only picks
     * PathElementsFactory as the element maker.
     */
    override fun installNativeLibraryDirs(loader: ClassLoader, directories: HashSet<File>) {
        // Each call builds a new PathElementsFactory.
        installNativeLibraryPaths(loader, directories, PathElementsFactory())
    }

    /**
     * Decode completion needs no action in any mode.
     */
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {

    }

    override fun g() {

    }

    /**
     * Bounds callbacks are ignored in every mode.
     */
    override fun onObtainBounds() {

    }

    /**
     * selection is 0 when the remote version reported is 0, and 1 (the remote module) for any other
     * remote version.
     */
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions
    ): DynamiteModule.VersionPolicy.SelectionResult {
        val selection = DynamiteModule.VersionPolicy.SelectionResult()
        selection.remoteVersion = versions.zzb(context, moduleId, false)
        selection.selection = if (selection.remoteVersion == 0) 0 else 1
        return selection
    }

    /**
     * Only mode 0 acts as an extractor output. Its tracks are DummyTrackOutput, which discards
     * sample data, and every other mode throws UnsupportedOperationException.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        when (mode) {
            0 -> return DummyTrackOutput()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * seekMap and endTracks follow the same split as track(): mode 0 ignores the call and other
     * modes throw.
     */
    override fun seekMap(seekMap: SeekMap) {
        when (mode) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun endTracks() {
        when (mode) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Mode 0 returns the value itself as bytes, and a non-ByteArray value fails the cast. Other
     * modes cast to Int, where a non-Int throws ClassCastException, and then throw
     * UnsupportedOperationException in every case.
     */
    override fun toBytes(value: Serializable): ByteArray {
        when (mode) {
            0 -> return value as ByteArray
            else -> {
                val statusCode = value as Int
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Mode 0 returns the input array itself. Other modes read only the first three bytes, each
     * minus 48, and weight them 100, 10 and 1. Bytes 52, 48, 52 give 4*100 + 0*10 + 4 = 404. Fewer
     * than three bytes throw NumberFormatException with the bytes shown as ASCII.
     */
    override fun fromBytes(serialized: ByteArray): Any {
        when (mode) {
            0 -> return serialized
            else -> {
                if (serialized.size < 3) {
                    throw NumberFormatException("Malformed status code " + String(serialized, Charsets.US_ASCII))
                }
                val hundreds = (serialized[0] - 48) * 100
                val tens = (serialized[1] - 48) * 10 + hundreds
                return serialized[2] - 48 + tens
            }
        }
    }

    override fun zza(): Any {
        return x_2()
    }

    /**
     * Mode 0 logs a bag like. Other modes log under the recommend page key built with 552.
     */
    override fun onClick(extra: String?, section: Int, position: Int, liked: Boolean) {
        when (mode) {
            0 -> {
                // The element label is built inline as goods:section:position, so section 2 and
                // position 5 give "goods:2:5". The other branch builds the same shape through
                // StringUtils.format.
                TrackingReporter.track(
                    "click",
                    "BAG:goods:like",
                    "goods:$section:$position",
                    extra,
                )
            }
            else -> {
                TrackingReporter.track(
                    "click",
                    StringUtils.format("HOME:Clothing:recommend:%d", 552),
                    StringUtils.format("goods:%d:%d", section, position),
                    extra,
                )
            }
        }
    }

    /**
     * The expected result type depends on mode: CodResponseBody for 0, Bundle for 1,
     * PaytmTokenResponseBody for 2 and PaymentInfo otherwise. A mismatched type throws
     * ClassCastException at the cast, and null passes every cast.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                val res: CodResponseBody? = result as CodResponseBody?
                if (res != null && 30 == res.payStatus) {
                    TrackingReporter.trackSteps(
                        PaymentManager.orderNo,
                        PaymentManager.paymentCode,
                        "Payment confirmed",
                        null
                    )
                    // The bill number shown comes from the COD response, not from
                    // PaymentManager.billNo.
                    PaymentManager.showOnUiThread(res.billNo)
                } else {
                    TrackingReporter.trackSteps(
                        PaymentManager.orderNo,
                        PaymentManager.paymentCode,
                        "Payment failed",
                        null
                    )
                    PaymentManager.paymentCallback?.onPaymentFailed("Failed")
                    PaymentManager.paymentCallback?.onComplete()
                }
            }
            1 -> {
                val bundle = result as Bundle?
                TrackingReporter.trackSteps(
                    PaymentManager.orderNo,
                    PaymentManager.paymentCode,
                    "Payment confirmed(sdk)",
                    null
                )
                // A null bundle or a missing ORDERID key is shown with an empty string.
                val orderId = bundle?.getString("ORDERID") ?: ""
                PaymentManager.showOnUiThread(orderId)
            }
            2 -> {
                val tokenResponse: PaytmTokenResponseBody? = result as PaytmTokenResponseBody?
                TrackingReporter.trackSteps(
                    PaymentManager.orderNo,
                    PaymentManager.paymentCode,
                    "Get token successfully",
                    null
                )
                // These three fields are overwritten even with null, so a response lacking them
                // clears the values left from an earlier order.
                PaymentManager.txnToken = tokenResponse?.txnToken
                PaymentManager.merchantId = tokenResponse?.mid
                PaymentManager.billNo = tokenResponse?.payNo
                val amount: String? = tokenResponse?.totalAmount
                // This mode-1 instance is both the transaction callback and the failure sink, so
                // every later result and failure here runs through the mode-1 branches of
                // onSuccess and onFailure.
                val listener = SdkCallbackAdapter(1)

                // Three nested checks each end in listener.onFailure: a null token or mid, any
                // empty request field such as a null totalAmount, or an activity that is already
                // released.
                if (PaymentManager.txnToken != null && PaymentManager.merchantId != null) {
                    val paytmInit = PaytmRequest(
                        WeakReference(PaymentManager.activityRef.get()),
                        PaymentManager.billNo,
                        PaymentManager.txnToken,
                        PaymentManager.merchantId,
                        amount
                    )
                    if (!TextUtils.isEmpty(paytmInit.orderId) && !TextUtils.isEmpty(paytmInit.txnToken)
                        && !TextUtils.isEmpty(paytmInit.mid) && !TextUtils.isEmpty(paytmInit.amount)
                    ) {
                        // The WeakReference in PaytmRequest wraps whatever activityRef held when
                        // it was built, so a released activity shows up here as null.
                        val activity: Activity? = paytmInit.activityRef.get()
                        if (activity != null) {
                            val orderId = paytmInit.orderId
                            // The callback URL embeds the same orderId that is passed as the order
                            // id.
                            val order = PaytmOrder(
                                orderId,
                                paytmInit.mid,
                                paytmInit.txnToken,
                                paytmInit.amount,
                                "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=$orderId"
                            )
                            val transactionManager =
                                com.paytm.pgsdk.l_2(order, PaytmTransactionCallback(listener))
                            val sdkAnalytics = com.paytm.pgsdk.a.b()
                            val orderAnalytics = com.paytm.pgsdk.a.b()
                            val orderParams = transactionManager.b
                            sdkAnalytics.e("SDK_initialized", "", orderAnalytics.a(orderParams), "")
                            val installedVersion = com.paytm.pgsdk.l_2.a(activity)
                            // The installed payment app is launched only when SpUtil.isPaytmInstalled(activity)
                            // holds and its version compares at least "0.0.0". Otherwise
                            // transactionManager.b(activity) is used, the same fallback as when
                            // the launch throws.
                            if (SpUtil.isPaytmInstalled(activity) && com.paytm.pgsdk.l_2.c(installedVersion, "0.0.0") >= 0) {
                                val intent = Intent()
                                val bill = Bundle()
                                // The intent and bill are filled from the TXN_AMOUNT, ORDER_ID,
                                // TXN_TOKEN and MID entries of orderParams.requestParamMap, not
                                // from paytmInit directly.
                                val params = orderParams.requestParamMap
                                val amountText = params["TXN_AMOUNT"]
                                var parsedAmount: Double
                                try {
                                    // An amount text that does not parse is logged and replaced
                                    // with 0.0 in the bill. The intent's price extra still carries
                                    // the raw text.
                                    parsedAmount = java.lang.Double.parseDouble(amountText)
                                } catch (e: NumberFormatException) {
                                    com.paytm.pgsdk.a.b().c("AppInvoke", e.message)
                                    parsedAmount = 0.0
                                }
                                bill.putBoolean("nativeSdkEnabled", true)
                                bill.putString("orderid", params["ORDER_ID"])
                                bill.putString("txnToken", params["TXN_TOKEN"])
                                bill.putString("mid", params["MID"])
                                bill.putDouble("nativeSdkForMerchantAmount", parsedAmount)
                                // Versions that compare below "8.6.0" get only the splash
                                // component plus the common extras. Other versions target the
                                // payment activity with the invoke, price and order extras and
                                // FLAG_ACTIVITY_MULTIPLE_TASK.
                                val appVersion = com.paytm.pgsdk.l_2.a(activity)
                                com.paytm.pgsdk.a.b()
                                    .e("app-invoke-bridge", "AppInvoke", com.paytm.pgsdk.a.b().a(orderParams), appVersion)
                                try {
                                    // Older Paytm apps only support the splash entry point.
                                    if (com.paytm.pgsdk.l_2.c(appVersion, "8.6.0") < 0) {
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
                                        intent.putExtra("price", amountText)
                                        intent.putExtra("nativeSdkEnabled", true)
                                        intent.putExtra("orderid", params["ORDER_ID"])
                                        intent.putExtra("txnToken", params["TXN_TOKEN"])
                                        intent.putExtra("mid", params["MID"])
                                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                    }
                                    intent.putExtra("isFromAIO", true)
                                    intent.putExtra("paymentmode", 2)
                                    intent.putExtra("bill", bill)
                                    intent.putExtra("isFromAIO", true)
                                    var extraParams: HashMap<String, Any>? = HashMap()
                                    if (extraParams!!.isEmpty()) {
                                        extraParams = null
                                    }
                                    if (extraParams != null) {
                                        intent.putExtra("extraParams", extraParams)
                                    }
                                    val invokeAnalytics = com.paytm.pgsdk.a.b()
                                    invokeAnalytics.e("Paytm_App_invoke", "AppInvoke", "status=success", appVersion)
                                    // The outcome returns to this activity's onActivityResult
                                    // under request code 273.
                                    activity.startActivityForResult(intent, 273)
                                } catch (e: Exception) {
                                    val invokeAnalytics = com.paytm.pgsdk.a.b()
                                    invokeAnalytics.e("Paytm_App_invoke", "AppInvoke", "status=fail", appVersion)
                                    transactionManager.b(activity)
                                }
                            } else {
                                com.paytm.pgsdk.a.b().d("Paytm_App_invoke", "AppInvoke", "status", "fail")
                                com.paytm.pgsdk.a.b()
                                    .e("webview-bridge", "Redirection", com.paytm.pgsdk.a.b().a(orderParams), "")
                                transactionManager.b(activity)
                            }
                        } else {
                            listener.onFailure("Payment failed")
                        }
                    } else {
                        listener.onFailure("Payment failed")
                    }
                } else {
                    // This message differs from the two "Payment failed" cases, so a null token or
                    // mid can be told apart from empty fields or a released activity.
                    listener.onFailure("PayTM token or mid must not be null")
                }

            }
            // Mode 3 and the else branch make the same call. handlePaymentCallback then tells mode
            // 3 apart only by its log text.
            3 -> handlePaymentCallback(result as PaymentInfo?)
            else -> handlePaymentCallback(result as PaymentInfo?)
        }
    }

    /**
     * Mode 0 passes 0 to LoadingDialog, and every other mode passes 1.
     */
    fun createProvider(context: Context): LoadingDialog {
        return when (mode) {
            0 -> LoadingDialog(context, 0)
            else -> LoadingDialog(context, 1)
        }
    }

    /**
     * Mode 14 builds "<graph version>/dialog/<action>" on the dialog authority. Every other mode
     * uses the gaming dialog authority. There, action "oauth" maps to the fixed path
     * oauth/authorize, and any other action, such as "share", gets graph version +
     * "/dialog/share".
     */
    fun buildDialogUri(
        bundle: Bundle?,
        action: String,
    ): Uri {
        return when (mode) {
            14 -> Utility.buildUri(
                ServerProtocol.getDialogAuthority(),
                FacebookSdk.getGraphApiVersion() + "/dialog/" + action,
                bundle
            )
            else -> if (action == "oauth") {
                Utility.buildUri(ServerProtocol.getGamingDialogAuthority(), "oauth/authorize", bundle)
            } else {
                Utility.buildUri(
                    ServerProtocol.getGamingDialogAuthority(),
                    FacebookSdk.getGraphApiVersion() + "/dialog/" + action,
                    bundle
                )
            }
        }
    }

    /**
     * Exceptions reported here are dropped in every mode.
     */
    override fun onException(error: Throwable?) {
    }

    companion object {
        /**
         * Volatile lets the unsynchronized first check in getInstance see an instance written by
         * another thread.
         */
        @Volatile
        @JvmField
        var instance: SdkCallbackAdapter? = null

        /**
         * Stays null until the first getInstance() call creates it together with the singleton.
         */
        @JvmField
        var sdkHelper: AppEventsLogger? = null

        /**
         * The outer check skips locking once the instance exists. The inner check, made under the
         * class lock, stops two threads that both saw null from each building an instance. The
         * singleton is always mode 0.
         */
        @JvmStatic
        fun getInstance(): SdkCallbackAdapter {
            if (instance == null) {
                synchronized(SdkCallbackAdapter::class.java) {
                    if (instance == null) {
                        instance = SdkCallbackAdapter(0)
                        val application: Application = AppContext.getApplication()!!
                        sdkHelper = AppEventsLogger.newLogger(application)
                    }
                }
            }
            return instance!!
        }

        /**
         * Nothing is read when Utility.isDataProcessingRestricted() is true. A missing report
         * directory counts as empty. Only valid reports are kept, sorted, and at most the first 5
         * are sent: with 8 valid reports, sorted[0..4] go out. The callback gets the whole sorted
         * list, not just the sent part.
         */
        @JvmStatic
        fun sendCrashReports() {
            if (Utility.isDataProcessingRestricted) return

            val reports = InstrumentUtility.listExceptionReportFiles()

            // Each report file is loaded into InstrumentData before validity is checked, so
            // invalid files still get loaded and are then dropped by the filter.
            val logs = ArrayList<InstrumentData>(reports.size)
            for (file in reports) {
                logs.add(InstrumentData.Builder.load(file))
            }

            // The order comes from InstrumentData.compareTo, and that order decides which five
            // reports are sent.
            val sorted = logs.filter { it.isValid }.sortedWith { o1, o2 -> o1.compareTo(o2) }
            val limit = 5
            val reportsToSend = JSONArray()
            for (i in 0 until Math.min(sorted.size, limit)) {
                reportsToSend.put(sorted[i])
            }

            // The sent reports' files are cleared once the server answers success.
            InstrumentUtility.sendReports("crash_reports", reportsToSend) { response ->
                try {
                    // Success needs no error and a success field that is true. A null body gives
                    // false, and a missing field throws JSONException, which is swallowed so
                    // nothing is cleared.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        sorted.forEach { it.clear() }
                    }
                } catch (e: JSONException) {
                }
            }
        }

        /**
         * Mirrors registerActivity. It removes the observer from the map first, so a later
         * registration of the same activity builds a fresh observer. Only when the observer was
         * tracking does it flip isTracking to false and detach the layout listener. An activity
         * that was never registered finds no observer and stops after the removal.
         */
        @JvmStatic
        fun unregisterActivity(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, ActivityLayoutObserver>? = null
            if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutObserver::class.java)) {
                try {
                    observers = ActivityLayoutObserver.observers
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ActivityLayoutObserver::class.java)
                }
            }
            val observer = observers!!.remove(key)
            if (observer != null && !CrashShieldHandler.isObjectCrashing(ActivityLayoutObserver::class.java)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(observer)) {
                        try {
                            if (observer.isTracking.getAndSet(false)) {
                                val rootView = RootViewFinder.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val vto: ViewTreeObserver = rootView.viewTreeObserver
                                    if (vto.isAlive) {
                                        vto.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, observer)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ActivityLayoutObserver::class.java)
                }
            }
        }

        /**
         * Adds the parent directories of the given files to the loader's native library search. It
         * collects distinct parents and appends the ones not yet listed to
         * pathList.nativeLibraryDirectories. It then builds path elements for just those parents
         * and appends them to nativeLibraryPathElements. Files /a/lib/x.so and /a/lib/y.so yield
         * the single parent /a/lib.
         */
        @JvmStatic
        fun installNativeLibraryPaths(loader: ClassLoader?,
                                      newDirectories: HashSet<File>,
                                      random: PathElementsMaker) {
            if (newDirectories.isEmpty()) {
                return
            }

            val parents = HashSet<File?>()
            for (file in newDirectories) {
                parents.add(file.parentFile)
            }

            // The loader's pathList field and its nativeLibraryDirectories are reached by
            // reflection, since they are not public API.
            val pathList: Any = ReflectedField(
                loader,
                14,
                ReflectionLookup.field(loader, "pathList"), Any::class.java).get()
            val nativeLibraryDirectories =
                ReflectedField(
                    pathList,
                    14,
                    ReflectionLookup.field(
                        pathList,
                        "nativeLibraryDirectories"
                    ), MutableList::class.java)

            // The same lock guards both writes to pathList fields. Building the elements between
            // them runs outside the lock.
            synchronized(AbstractJsonProvider::class.java) {
                val allNativeLibraryDirectories =
                    ArrayList(nativeLibraryDirectories.get() as Collection<File?>)
                // removeAll leaves only directories not yet present, so repeating a call with the
                // same files adds nothing twice. The elements are then built from this reduced
                // set.
                parents.removeAll(allNativeLibraryDirectories)
                allNativeLibraryDirectories.addAll(parents)
                nativeLibraryDirectories.set(allNativeLibraryDirectories)
            }

            val suppressedExceptions = ArrayList<IOException>()
            val nativePathElements: Array<Any> =
                random.makePathElements(pathList, ArrayList(parents), suppressedExceptions)

            // When makePathElements collected any IOException, nothing is appended to
            // nativeLibraryPathElements. Every collected exception is attached as suppressed to
            // one zzbt, which is thrown.
            if (!suppressedExceptions.isEmpty()) {
                val e = zzbt("Error in makePathElements")
                for (suppressedException in suppressedExceptions) {
                    e.addSuppressed(suppressedException)
                }
                throw e
            }
            synchronized(AbstractJsonProvider::class.java) {
                val nativePathElementsList = ArrayField(
                    pathList,
                    ReflectionLookup.field(pathList, "nativeLibraryPathElements"), Any::class.java)

                val allElements = Arrays.asList(*nativePathElements)

                nativePathElementsList.append(allElements)
            }
        }

        @JvmStatic
        fun installZipDex(
            loader: ClassLoader,
            dexFile: File,
            optimizedDirectory: File,
            verify: Boolean
        ): Boolean {
            // The mode-29 adapter passed here takes the non-zero branch of every mode check in
            // this class.
            return s_2.installDexFile(loader, dexFile, optimizedDirectory, verify, SdkCallbackAdapter(29), "zip", DexInstallHelper(null))
        }

        @JvmStatic
        fun createAuthLoggerBundle(pkgName: String?): Bundle {
            val bundle = Bundle()
            // Only the timestamp, in current wall-clock milliseconds, and the logger id get
            // values. Method, result, error code, error message and extras start as empty strings.
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", pkgName)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        @JvmStatic
        fun createPurchaseParams(
            currency: String?,
            content: String?,
            contentId: String?,
            contentType: String?
        ): Bundle {
            val parameters = Bundle()
            // Currency and content type are always put, even when null. Content id and content are
            // put only when non-null and non-empty, so a blank value leaves its key absent.
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
            if (!Utility.isNullOrEmpty(contentId)) {
                parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            }
            if (!Utility.isNullOrEmpty(content)) {
                parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content)
            }
            return parameters
        }

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return AccessTokenManager.getInstance().currentAccessToken
        }

        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            val token = getCurrentAccessToken()
            // False when there is no current token. Otherwise true while now is not after
            // token.expires, so an equal instant still counts as valid.
            return token != null && !Date().after(token.expires)
        }

        /**
         * Any version above 1 throws FacebookException. The required keys throw JSONException when
         * missing: version, token, expires_at, permissions, declined_permissions, last_refresh,
         * source, application_id and user_id. When absent, expired_permissions becomes an empty
         * list, data_access_expiration_time becomes Date(0) and graph_domain becomes null. An
         * unknown source name throws IllegalArgumentException from valueOf.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            val version = jsonObject.getInt("version")

            if (version > 1) {
                throw FacebookException("Unknown AccessToken serialization format.")
            }

            val token = jsonObject.getString("token")
            val expiresMilliseconds = jsonObject.getLong("expires_at")
            val expires = Date(expiresMilliseconds)
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefreshMilliseconds = jsonObject.getLong("last_refresh")
            val lastRefresh = Date(lastRefreshMilliseconds)
            val sourceEnumName = jsonObject.getString("source")
            val source = AccessTokenSource.valueOf(sourceEnumName)
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val dataAccessExpirationTime = jsonObject.optLong("data_access_expiration_time", 0L)
            val dataAccessExpirationTimeWithMillis = Date(dataAccessExpirationTime)
            val graphDomain = jsonObject.optString("graph_domain", null)
            val permissions = Utility.jsonArrayToStringList(permissionsArray)
            val declinedPermissions = Utility.jsonArrayToStringList(declinedPermissionsArray)
            val expiredPermissions =
                if (expiredPermissionsArray == null) arrayListOf() else Utility.jsonArrayToStringList(
                    expiredPermissionsArray
                )

            return AccessToken(
                token, applicationId, userId, permissions, declinedPermissions,
                expiredPermissions, source, expires, lastRefresh, dataAccessExpirationTimeWithMillis,
                graphDomain
            )
        }

        /**
         * Matches path[level] against rootView, then continues into its visible children at level
         * + 1. It returns every view matched at the last component, plus every node reached past
         * it. Each result carries a key that grows by ".index" per step, so key "r" at index 0
         * with child index 2 gives "r.0.2". A null rootView returns an empty list.
         */
        @JvmStatic
        fun findViewsByPath(
            rootView: View?,
            path: List<PathComponent>,
            level: Int,
            index: Int,
            mapKey: String
        ): ArrayList<MatchedView> {
            var newPath = mapKey
            newPath += ".$index"
            val foundViews = arrayListOf<MatchedView>()
            val node = rootView ?: return foundViews

            // Past the last component, the node is added unconditionally and the walk still
            // descends into its visible children below.
            if (level >= path.size) {
                foundViews.add(MatchedView(node, newPath))
            } else {
                val pathElement = path.get(level)
                // For "..", matching restarts at level + 1 among the parent's visible children,
                // which include this node. Each child is indexed by its position among them, and
                // this node's own subtree is not searched in this branch.
                if (pathElement.className == "..") {
                    val foundParentViews = arrayListOf<MatchedView>()
                    val parent = node.parent
                    if (parent is ViewGroup) {
                        val parentChildren = getVisibleChildren(parent)
                        parentChildren.forEachIndexed { indexOfParent, parentChild ->
                            foundParentViews.addAll(
                                findViewsByPath(
                                    parentChild,
                                    path,
                                    level + 1,
                                    indexOfParent,
                                    newPath
                                )
                            )
                        }
                    }
                    return foundParentViews
                }
                // "." accepts the current view without checking the rest of the path or
                // descending.
                if (pathElement.className == ".") {
                    foundViews.add(MatchedView(node, newPath))
                    return foundViews
                }
                var talkBackMatched = true
                // Index -1 accepts any position. Otherwise the view's position among its visible
                // siblings must equal it.
                if (pathElement.index != -1) {
                    talkBackMatched = index == pathElement.index
                }
                if (!talkBackMatched) {
                    return foundViews
                }
                var text: String
                var tracePath: String?
                var matched = true
                var viewClassName = node.javaClass.canonicalName
                // The class matches on an exact canonical name. It also matches when the
                // component's name contains "android." and its last dotted segment equals the
                // view's simpleName, so "android.widget.Button" matches any class whose simpleName
                // is Button.
                if (viewClassName != pathElement.className) {
                    matched = false
                    val androidClassNameRegex = ".*android\\..*"
                    if (Regex(androidClassNameRegex).matches(pathElement.className)) {
                        val components = pathElement.className.split(".")
                        if (components.isNotEmpty()) {
                            viewClassName = components[components.size - 1]
                            if (node.javaClass.simpleName == viewClassName) {
                                matched = true
                            }
                        }
                    }
                }
                // Each bit set in matchBitmask adds one required check. A component with no bits
                // set is matched on index and class alone.
                if (matched && (pathElement.matchBitmask and MatchBitmaskType.ID.value) > 0) {
                    if (pathElement.id != node.id) {
                        matched = false
                    }
                }
                // Text, description, hint and tag each accept either the raw value or its SHA-256
                // hash, which falls back to an empty string when the hash is null or empty. A
                // stored value therefore matches in either form.
                if (matched && (pathElement.matchBitmask and MatchBitmaskType.TEXT.value) > 0) {
                    text = ViewHierarchy.getTextOfView(node)
                    tracePath = Utility.coerceValueIfNullOrEmpty(Utility.sha256hash(text), "")
                    if (pathElement.text != text && pathElement.text != tracePath) {
                        matched = false
                    }
                }
                if (matched && (pathElement.matchBitmask and MatchBitmaskType.DESCRIPTION.value) > 0) {
                    text = node.contentDescription?.toString() ?: ""
                    tracePath = Utility.coerceValueIfNullOrEmpty(Utility.sha256hash(text), "")
                    if (pathElement.description != text && pathElement.description != tracePath) {
                        matched = false
                    }
                }
                if (matched && (pathElement.matchBitmask and MatchBitmaskType.HINT.value) > 0) {
                    text = ViewHierarchy.getHintOfView(node)
                    tracePath = Utility.coerceValueIfNullOrEmpty(Utility.sha256hash(text), "")
                    if (pathElement.hint != text && pathElement.hint != tracePath) {
                        matched = false
                    }
                }
                if (matched && (pathElement.matchBitmask and MatchBitmaskType.TAG.value) > 0) {
                    text = node.tag?.toString() ?: ""
                    tracePath = Utility.coerceValueIfNullOrEmpty(Utility.sha256hash(text), "")
                    if (pathElement.tag != text && pathElement.tag != tracePath) {
                        matched = false
                    }
                }
                if (!matched) {
                    return foundViews
                }
                // Only the last component adds a matched view here. An intermediate match just
                // lets the walk continue into the children.
                if (level == path.size - 1) {
                    foundViews.add(MatchedView(node, newPath))
                }
            }
            if (node is ViewGroup) {
                val children = getVisibleChildren(node)
                children.forEachIndexed { indexOfChild, child ->
                    foundViews.addAll(findViewsByPath(child, path, level + 1, indexOfChild, newPath))
                }
            }
            return foundViews
        }

        /**
         * Checks run in order and the first assignable type wins, so a subclass of a listed
         * content type maps to that type's feature. Any unlisted class gives null.
         */
        @JvmStatic
        fun getShareFeatureForContent(contentClass: Class<*>
        ): DialogFeature? = when {
            ShareLinkContent::class.java.isAssignableFrom(contentClass) ->
                ShareDialogFeature.SHARE_DIALOG
            SharePhotoContent::class.java.isAssignableFrom(contentClass) ->
                ShareDialogFeature.PHOTOS
            ShareVideoContent::class.java.isAssignableFrom(contentClass) ->
                ShareDialogFeature.VIDEO
            ShareMediaContent::class.java.isAssignableFrom(contentClass) ->
                ShareDialogFeature.MULTIMEDIA
            ShareCameraEffectContent::class.java.isAssignableFrom(contentClass) ->
                CameraEffectFeature.SHARE_CAMERA_EFFECT
            ShareStoryContent::class.java.isAssignableFrom(contentClass) ->
                ShareStoryFeature.SHARE_STORY_ASSET
            else -> null
        }

        @JvmStatic
        fun getVisibleChildren(parent: ViewGroup): ArrayList<View> {
            val children = ArrayList<View>()
            val nodeChildCount = parent.childCount

            for (childIndex in 0 until nodeChildCount) {
                val childView = parent.getChildAt(childIndex)
                // INVISIBLE and GONE children are skipped. Positions used by findViewsByPath
                // therefore count only visible children, in child order.
                if (childView.visibility == View.VISIBLE) {
                    children.add(childView)
                }
            }
            return children
        }
    }
}
