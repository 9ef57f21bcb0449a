/*
 * Exposes JavaScript-callable methods to a web page shown inside the app, so the page can read
 * data, get answers to asynchronous requests and drive native navigation. Most entry points take
 * loosely typed arguments, usually a JSON string or a JSONObject, and branch on a key such as
 * "action" or "type". Results go back either as a returned string or through the Evaluator
 * handler's respond call. Page-level effects (setting a result, finishing, reloading, loading a
 * URL) all go through the nullable host, and malformed JSON in actionCall or gotoPage closes the
 * page with RESULT_CANCELED.
 */
package com.renvovia.business.jsbridge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.renvovia.business.entrance.PayResultEntrance
import com.google.common.reflect.s_2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.coupon.CouponsParamsBean
import com.renvovia.business.body.SkuSelectCountBody
import com.renvovia.business.cache.AppComponentHub
import com.renvovia.business.job.VesselJobCenter
import com.renvovia.business.router.RouterConfig
import com.renvovia.business.widget.dialog.BottomDateSelectDialog
import com.renvovia.library.BeeSession
import com.renvovia.vessel.component.bridge.vbridge.VInterface
import com.xiaojinzi.component.impl.Router
import utils.getBaseParams
import utils.openUrlInNewPage
import app.jsbridge.WebChromeHandler as BridgeApi
import app.jsbridge.Evaluator
import vessel.VesselEngine
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The host may be null, and every call on it is null-safe, so without a host the page-closing and
 * reloading branches do nothing. The context is used both for routing and for starting activities.
 */
class CommonJSInterface(
    var context: Context,
    params: LinkedHashMap<String, Any?>?,
    private val userJob: VesselJobCenter?,
    internal var host: VesselHost?
) : BridgeApi, VInterface {

    /**
     * A read-only view of the constructor map. Only the tempOrderInfo branch of obtainParams reads
     * it.
     */
    private val params: Map<String, Any?>? = params

    /**
     * Used to serialize the user info reply. The other methods build their own Gson instance.
     */
    private val gson = com.google.gson.Gson()

    @JavascriptInterface
    @Keep
    override fun onMessage(jsonParams: Any?) {
        // Only the exact string "close" has an effect. Any other value, including a JSONObject, is
        // ignored.
        if ((jsonParams as? String) == "close"){
            host?.hostActivity?.setResult(Activity.RESULT_CANCELED)
            host?.finishActivity()
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    @Keep
    override fun obtainParams(key: Any?, handler: Evaluator) {
        // The key arrives as Any?, so it is compared with equals. Keys other than the two handled
        // here get no response, and the JS callback is never invoked.
        when (key == "getUserInfo") {
            true -> {
                if (loginstore.LoginStore.isLoggedIn()) {
                    // The response is sent asynchronously, whenever fetchUserInfo calls back. If
                    // userJob is null, a logged-in user gets no response at all.
                    userJob?.fetchUserInfo {
                        handler.respond(gson.toJson(it))
                    }
                } else {
                    handler.respond(null)
                }
            }

            false -> when (key == "tempOrderInfo") {
                true -> {
                    val map = this.params
                    try {
                        // Missing keys fall back to empty strings. A value of the wrong type
                        // throws ClassCastException, which is caught below.
                        val addressId = map?.get("address_id") as String? ?: ""
                        val orderCouponId = map?.get("order_coupon_id") as String? ?: ""
                        val skuList = map?.get("sku_list") as List<SkuSelectCountBody>?
                        // 转json
                        val json = com.google.gson.Gson().toJson(
                            CouponsParamsBean(
                                addressId,
                                orderCouponId,
                                skuList
                            )
                        )
                        // Only reached on success. On a caught exception the error is logged and
                        // the handler is never answered.
                        handler.respond(json)
                    } catch (e: NullPointerException) {
                        Log.e(
                            TAG, "obtainParams: ", e
                        )
                    } catch (e: ClassCastException) {
                        Log.e(TAG, "obtainParams: ", e)
                    }
                }

                else -> {}
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun actionCall(jsonParams: Any?) {
        Log.d(TAG, "actionCall: args: $jsonParams")
        if (jsonParams == null) return
        try {
            // A String is parsed here, so invalid JSON throws JSONException and closes the page
            // through the catch below.
            val jsObj = if (jsonParams is String) JSONObject(jsonParams) else jsonParams as JSONObject
            // get throws JSONException when "action" is missing, which also cancels and finishes
            // the page. Unknown actions fall through and do nothing.
            val action = jsObj.get("action")
            when (action) {
                "closePage" -> {
                    val data = jsObj.optJSONObject("data")
                    // optString returns "" rather than null for a missing key, so couponId is null
                    // only when "data" is absent. For example, {"action":"closePage","data":{}}
                    // sets RESULT_OK with an empty user_coupon_id, while {"action":"closePage"}
                    // just finishes.
                    val couponId = data?.optString("couponId")
                    if (couponId != null) {
                        val result = Intent().apply {
                            putExtra("user_coupon_id", couponId)
                        }
                        host?.hostActivity?.setResult(Activity.RESULT_OK, result)
                    }
                    host?.finishActivity()
                }
                "reloadPage" -> {
                    host?.reload()
                }
                "updateUserInfo" -> {
                    // Broadcasts a refresh event so other screens can reload their data. The web
                    // page itself is not touched.
                    org.greenrobot.eventbus.EventBus.getDefault().post(com.renvovia.business.bean.eventBus.EventBusRefreshData())
                }
            }
        } catch (e: JSONException) {
            host?.hostActivity?.setResult(Activity.RESULT_CANCELED)
            host?.finishActivity()
        }
    }

    @JavascriptInterface
    @Keep
    override fun gotoPage(args: Any?) {
        Log.d(
            TAG, "gotoPage: args: $args"
        )
        if (args == null) return
        try {
            val jsObj = if (args is String) JSONObject(args) else args as JSONObject
            // Every other key in the object is read according to this "type" value. An
            // unrecognized type does nothing.
            val navigateType = jsObj.get("type")
            if (navigateType == "payResult" || navigateType == "oxxo") {
                val orderNo: String
                val billNo: String
                var payMode: String
                try {
                    // A missing orderId, payNo or payModel makes get throw JSONException. That
                    // exception is not a ClassCastException, so the outer catch handles it and
                    // cancels the page.
                    orderNo = jsObj.get("orderId") as String
                    billNo = jsObj.get("payNo") as String
                    payMode = jsObj.get("payModel") as String
                    val result = Intent().apply {
                        putExtra("order_id", orderNo)
                        putExtra("bill_num", billNo)
                        // An empty payModel is replaced with the upper-cased type. For example,
                        // type "oxxo" with payModel "" gives "OXXO".
                        if (TextUtils.isEmpty(payMode))
                            payMode = jsObj.get("type").toString().uppercase()
                        putExtra("order_payment_mode", payMode)
                    }
                    // The payment result screen is opened first, and only then is this page
                    // finished.
                    PayResultEntrance.open(context, orderNo, billNo, payMode, null, null, null) {}
                    host?.finishActivity()
                } catch (e: ClassCastException) {
                    host?.hostActivity?.setResult(Activity.RESULT_CANCELED)
                    host?.finishActivity()
                    Log.e(TAG, "gotoPage: ", e)
                }
            } else if (navigateType == "orderDetail") {
                // The web page is finished only after the router has run the forward, via
                // afterAction.
                Router.with(context).host("order").path("detail")
                    .putString("order_id", jsObj.optString("orderId"))
                    .afterAction { host?.finishActivity() }
                    .forward()
            } else if (navigateType == "home") {
                Router.with(context).host("app_common")
                    .path("home_activity").forward()
            } else if (navigateType == "detail") {
                val goodsId = jsObj.opt("itemId")
                // itemId may be a numeric string or an Int. "12" becomes 12, while "abc", a Long
                // or a Double gives null, and in that case nothing is opened.
                val goods_id = if (goodsId is String) goodsId.toIntOrNull() else goodsId as? Int
                if (goods_id != null) {
                    val navigator = Router.with(context).host("details")
                        .path("goods_details_activity").putInt(
                            "goods_id",
                            goods_id
                        )
                    val colorId = jsObj.optString("colorId")
                    if (!TextUtils.isEmpty(colorId)) {
                        navigator.putString("goods_color_id_selected", colorId)
                    }
                    // optInt defaults to 0, so a size id is always passed, even when the page sent
                    // none.
                    navigator.putInt("goods_size_id_selected", jsObj.optInt("sizeId"))
                    val activityType = jsObj.optString("activityType")
                    if (!TextUtils.isEmpty(activityType)) {
                        navigator.putString(
                            "goods_type",
                            activityType
                        )
                    }
                    navigator.forward()
                }
            } else if (navigateType == "wishlist") {
                Router.with(context).host("goods")
                    .path("add_wish_list_activity").forward()

            } else if (navigateType == "bag") {
                // The cart route goes through s_2 rather than Router.
                s_2.navigateTo(context, "/cart")
            } else if (navigateType == "login") {
                userJob?.assignJob("vessel_job_login", AppComponentHub())
            } else if (navigateType == "native") {
                // A url that is absent or not a String is silently ignored. The same check is used
                // in the webview and inappWebview branches.
                if (jsObj.has("url") && jsObj.get("url") is String) {
                    val url = jsObj.get("url") as String
                    s_2.navigateTo(context, url)
                }
            } else if (navigateType == "webview") {
                if (jsObj.has("url") && jsObj.get("url") is String) {
                    val url = jsObj.get("url") as String
                    // ACTION_VIEW hands the URL to whatever external app handles it, outside this
                    // bridge.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            } else if (navigateType == "inappWebview") {
                if (jsObj.has("url") && jsObj.get("url") is String) {
                    val url = jsObj.get("url") as String
                    // optBoolean defaults to false, so a missing flag loads the URL into the
                    // current host instead of a new page.
                    val openInNewPage = jsObj.optBoolean("openInNewPage")
                    if (openInNewPage) {
                        openUrlInNewPage(context, url)
                    } else {
                        host?.loadUrl(url)
                    }
                }
            }
        } catch (e: JSONException) {
            host?.hostActivity?.setResult(Activity.RESULT_CANCELED)
            host?.finishActivity()
        }
    }

    @JavascriptInterface
    @Keep
    fun getDatePicker(timestampText: Any?, handler: Evaluator) {
        val defaultDate: Date
        // Picks the dialog's initial date. A Long is taken as epoch milliseconds, and a numeric
        // String is parsed to one. A non-numeric string such as "abc" falls back to the current
        // time, while an empty string or any other type (null, Int, Double) gets a fixed default
        // day.
        if (timestampText is Long) {
            defaultDate = Date(timestampText)
        } else if (timestampText is String) {
            if (TextUtils.isEmpty(timestampText)) {
                // Calendar.set with year, month and day keeps the current time of day. The month
                // is zero-based, so 0 is the first month.
                defaultDate = Calendar.getInstance().apply {
                    set(
                        1990, 0, 1
                    )
                }.time
            } else {
                val timeStampText = try {
                    timestampText.toLong()
                } catch (e: Exception) {
                    System.currentTimeMillis()
                }
                defaultDate = Date(timeStampText)
            }
        } else {
            defaultDate = Calendar.getInstance().apply {
                set(
                    1990, 0, 1
                )
            }.time
        }

        BottomDateSelectDialog(context).apply dialog@{
            setDate(defaultDate)
            popupInfo = PopupInfo().apply {
                popupType = if ((this@dialog as Any) is CenterPopupView) PopupType.Center else PopupType.Center
            }
            // The handler is answered once per selection, with the selected value's time rendered
            // as text. Dismissing the dialog sends nothing.
            setOnDateSelectListener {
                handler.respond(it.time.toString())
            }
        }.show()
    }

    @JavascriptInterface
    @Keep
    override fun getVesselMeta(): String {
        return try {
            // Uses the engine client's params when the engine is a VesselEngine and has them,
            // otherwise the base params. An engine of another type makes the cast throw, and the
            // catch then returns "".
            val jsonObject =
                (host?.engine as VesselEngine?)?.webViewClient?.params?.let { JSONObject(it.toMap()) }
                    ?: JSONObject(getBaseParams())
            // Session and referrer identifiers are added on top, overwriting any keys with the
            // same names.
            jsonObject.put("pssid", PagerHolder.defaultPager.pageSessionId)
            jsonObject.put("sssid", BeeSession.sessionId)
            jsonObject.put(
                "x_advertex",
                BeeSession.instance.referrer
            )
            val gson = com.google.gson.Gson()
            // Converted to a map before serializing, so Gson writes plain JSON rather than the
            // JSONObject's internals.
            gson.toJson(CommonVesselInterface.serializer.jsonToMap(jsonObject))
        } catch (e: Exception) {
            ""
        }
    }

    @JavascriptInterface
    @Keep
    fun getGreyInfo(): String {
        // Serializes the router's feature switches for the page. Any failure yields "", so callers
        // must treat an empty string as having no data.
        return try {
            val gson = com.google.gson.Gson()
            gson.toJson(
                CommonVesselInterface.serializer.jsonToMap(
                    RouterConfig
                        .getFeatureSwitches()
                )
            )
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * Log tag shared by all bridge methods.
         */
        private const val TAG = "Vessel"
    }
}
