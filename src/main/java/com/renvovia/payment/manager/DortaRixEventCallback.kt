/*
 * Routes every HyperSDK event to one of three handlers, chosen by kind. Each handler casts target
 * to its helper type and matches work by the event's requestId. The API handler logs each event
 * and acts on loader events only for requestIds present in pendingCallbacks. On process_result it
 * removes the entry, may navigate to a confirmation URL, then calls
 * PaymentManager.paymentCallback. The app-info handler consumes a listener on process_result and
 * stores the available-app list in AppInfoStore and through SpUtil. The load handler updates the
 * session's loaderState, and it changes the loading view on, or finishes, every activity in the
 * session.
 */
package com.renvovia.payment.manager

import android.app.Activity
import android.view.View
import appcontext.AppContextProvider
import appinfo.AppInfoStore
import com.google.common.reflect.s_2
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.payment.interfaces.IDortaRixHelperLoaderState as LoaderState
import com.renvovia.payment.view.DortaRixActivity
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import app.integration.SdkCallbackAdapter
import org.json.JSONObject
import report.BeeReporter
import tracking.PayTracker

/**
 * HyperSDK事件统一回调，通过 [kind] 区分三类调用方，[target] 根据 kind 转成对应类型使用：
 *
 *  - kind=0（[DORTARIX_API]）：target 为 [DortaRixApiHelper]，支付参数初始化与支付结果处理
 *    - show/hide_loader：仅处理已登记的 requestId，hide_loader 时通知支付回调完成
 *    - process_result：支付流程结束，若有确认页地址则跳转，并通知支付回调完成
 *  - kind=1（[DORTARIX_APP_INFO]）：target 为 [DortaRixAppInfoHelper]，UPI App 列表查询
 *  - 其他值（[DORTARIX_LOAD]）：target 为 [DortaRixLoadSession]，用户进入支付页时的预加载
 */
class DortaRixEventCallback(
    val target: Any,
    val kind: Int
) : HyperPaymentsCallbackAdapter() {

    companion object {
        /** UPI App 列表查询 */
        const val DORTARIX_APP_INFO = 1

        /** HyperSDK 支付参数初始化与结果处理 */
        const val DORTARIX_API = 0

        /** 用户进入支付页时的预初始化 */
        const val DORTARIX_LOAD = 2
    }

    /**
     * Any kind other than DORTARIX_API or DORTARIX_APP_INFO goes to the load handler, so a new kind
     * value would be handled as a DortaRixLoadSession.
     */
    override fun onEvent(jsonObject: JSONObject, dortarixResponseHandler: DortarixResponseHandler) {
        when (kind) {
            DORTARIX_API -> handleDortaRixApi(jsonObject)
            DORTARIX_APP_INFO -> handleAppInfo(jsonObject)
            else -> handleDortaRixLoad(jsonObject)
        }
    }

    private fun handleDortaRixApi(data: JSONObject) {
        // optString returns an empty string when "event" is missing, so no branch below matches
        // and the event is only tracked and logged.
        val event = data.optString("event")
        // target must match kind: a DORTARIX_API callback built with any other target throws
        // ClassCastException here.
        val api = target as DortaRixApiHelper
        PayTracker.instance.track("callback", api.logTag, event, data.toString())
        BeeReporter.logEvent(
            PagerHolder.currentPager,
            event,
            api.logTag,
            "app-c8397e47",
            null,
            hashMapOf("payload" to data.toString())
        )

        when (event) {
            "initiate_result" -> {
                data.toString()
            }

            "show_loader" -> {
                val reqId = data.optString("requestId")
                // Returns before tracking when the requestId is not in pendingCallbacks. Because
                // the map allows null values, an entry stored as null also counts as absent.
                api.pendingCallbacks[reqId] ?: return
                PayTracker.instance.track("click", "hyperApi", "onHyperLoaderShow")
            }

            "hide_loader" -> {
                val reqId = data.optString("requestId")
                api.pendingCallbacks[reqId] ?: return
                // The entry is kept here, so a later process_result for the same requestId calls
                // onComplete a second time for that request.
                PaymentManager.paymentCallback?.onComplete()
                PayTracker.instance.track("click", "hyperApi", "onHyperLoaderHide")
            }

            "process_result" -> {
                data.toString()
                val reqId = data.optString("requestId")
                // remove returns the wrapper and drops the entry in one step, so a repeated
                // process_result for the same requestId returns early.
                val wrapper = api.pendingCallbacks.remove(reqId) ?: return
                val payload: JSONObject = data.optJSONObject("payload")
                PayTracker.instance.track("click", "hyperApi", "onHyperProcessDone", payload.toString())
                payload.toString()
                // Navigation happens only when the body has a non-empty confirmationUrl and
                // activityRef still resolves to an activity. For example, an empty URL or a
                // cleared reference skips straight to onComplete.
                wrapper.body.confirmationUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    PaymentManager.activityRef.get()?.let {
                        PayTracker.instance.track("click", "hyperApi", "onHyperProcessNav", url)
                        s_2.navigateTo(it, url, callback = SdkCallbackAdapter(1))
                    }
                }
                PaymentManager.paymentCallback?.onComplete()
            }
        }
    }

    private fun handleAppInfo(data: JSONObject) {
        val event = data.optString("event")
        // As with the API handler, a DORTARIX_APP_INFO callback built with any other target throws
        // ClassCastException here.
        val helper = target as DortaRixAppInfoHelper
        PayTracker.instance.track("callback", "PAY:DortaRixAppInfo:${helper.requestId}", event, data.toString())
        when (event) {
            "show_loader" -> {
                val reqId = data.optString("requestId")
                // Loader events only confirm that the listener is registered; nothing else happens
                // for app-info requests.
                helper.listeners[reqId] ?: return
            }

            "hide_loader" -> {
                val reqId = data.optString("requestId")
                helper.listeners[reqId] ?: return
            }

            "initiate_result" -> {
                data.toString()
            }

            "process_result" -> {
                data.toString()
                val reqId = data.optString("requestId")
                // Removing the listener consumes it, so only the first process_result per request
                // updates the stored app list.
                helper.listeners.remove(reqId) ?: return
                val payload: JSONObject = data.optJSONObject("payload")
                payload.toString()
                val availableApps = payload.optJSONArray("availableApps")
                PayTracker.instance.track("click", "hyperApi", "availableApps", "$availableApps")

                // For example, an array of three apps stores its JSON text, while an empty or
                // absent array stores empty text.
                AppInfoStore.availableApps =
                    if ((availableApps?.length() ?: 0) > 0) availableApps?.toString() else ""

                // Persists the exact value just assigned to AppInfoStore, under the key
                // just_pay_app_info.
                SpUtil.putString(
                    AppContextProvider.context(), "just_pay_app_info",
                    AppInfoStore.availableApps
                )
            }
        }
    }

    private fun handleDortaRixLoad(data: JSONObject) {
        val event = data.optString("event")
        // Every kind other than 0 or 1 reaches this cast, so the target must be a
        // DortaRixLoadSession.
        val load = target as DortaRixLoadSession

        PayTracker.instance.track("callback", load.logTag, event, data.toString())
        BeeReporter.logEvent(
            PagerHolder.currentPager,
            event,
            load.logTag,
            "app-c8397e47",
            null,
            hashMapOf("payload" to data.toString())
        )

        when (event) {
            "show_loader" -> {
                // loaderState records the last loader event even when no activity is registered.
                load.loaderState = LoaderState.LoaderShown
                // Every listener in activities is cast to DortaRixActivity; any other
                // PaymentListener would throw.
                load.activities.forEach {
                    (it as DortaRixActivity).loadingView?.visibility = View.VISIBLE
                }
            }

            "hide_loader" -> {
                load.loaderState = LoaderState.LoaderHidden
                load.activities.forEach {
                    (it as DortaRixActivity).loadingView?.visibility = View.GONE
                }
            }

            "process_result" -> {
                // Each registered activity gets RESULT_OK and is finished. The activities list
                // itself is not cleared here.
                load.activities.forEach {
                    (it as DortaRixActivity).setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }

            "initiate_result" -> {
                // on api initiation done
            }
        }
    }
}
