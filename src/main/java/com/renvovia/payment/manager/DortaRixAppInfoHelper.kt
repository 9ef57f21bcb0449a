package com.renvovia.payment.manager

import androidx.fragment.app.FragmentActivity
import com.paytm.pgsdk.SpUtil
import config.DeviceCapabilities
import app.env.EnvManager
import `in`.dortarix.services.HyperServices
import org.json.JSONObject
import tracking.PayTracker
import java.util.LinkedHashMap
import java.util.UUID

/**
 * 查询 Dortarix 可用支付应用列表
 *
 * 使用场景：在需展示支付方式选择时调用 [fetchAvailableApps]，
 * 结果会通过 [DortaRixEventCallback] 的 process_result 事件返回，并写入 [appinfo.AppInfoStore] 与本地存储。
 */
class DortaRixAppInfoHelper : payment.DortaRixAppInfoHelper {

    /**
     * Used in the initiate payload and log tag; each fetch keys its listener with its own per-call
     * UUID instead.
     */
    val requestId: String = UUID.randomUUID().toString()
    /**
     * clientId and merchantId are captured at construction so DortaRixAppInfoHelperFactory can
     * detect a change and rebuild.
     */
    val clientId: String = DeviceCapabilities.clientId()
    val merchantId: String = DeviceCapabilities.merchantId()

    /** requestId -> 当前请求的监听器 */
    val listeners = LinkedHashMap<String, AppInfoListener?>()

    val initiatePayload = """{
                "requestId" : "$requestId",
                "service" : "in.dortarix.hyperapi",
                "payload" : {
                    "action" : "initiate",
                    "merchantId": "$merchantId",
                    "customerId" : "",
                    "clientId" : "$clientId",
                    "environment" : "${if (EnvManager.isDebug()) "sandbox" else "production"}"
                }
            }"""

    var hyperServices: HyperServices? = null

    /**
     * 查询可用支付应用列表
     *
     * 流程：
     * 1. 构造 process 请求体（含 getAvailableApps: true）并登记监听器
     * 2. 若 SDK 已初始化则调用 [HyperServices.process]，结果通过 [DortaRixEventCallback] 的 process_result 回传
     */
    override fun fetchAvailableApps(context: FragmentActivity) {
        // A fresh id per fetch gives each call its own listener entry, so overlapping fetches
        // match their own process_result.
        val night = UUID.randomUUID()
        /** 获取可用 UPI App 列表的请求体（in.dortarix.hyperapi，action: upiTxn） */
        val jsonString = """
                {
                    "requestId": "$night",
                    "service": "in.dortarix.hyperapi",
                    "payload": {
                        "action": "upiTxn",
                        "orderId": "test_order_id",
                        "getAvailableApps": true,
                        "showLoader": false
                    }
                }
        """

        // The key is read back from the parsed request so it equals the requestId
        // DortaRixEventCallback reads from the result.
        val reqId = JSONObject(jsonString).optString("requestId")
        // Registered before process is called, so a result that arrives immediately still finds
        // its listener.
        listeners[reqId] = AppInfoListener()

        val inputJsonObject = JSONObject(jsonString)

        PayTracker.instance.track("click", "PAY:DortaRixAppInfo:$requestId", "hyperApiProcess", inputJsonObject.toString())

        // process is only sent once the SDK reports initialised; otherwise no request is made and
        // the listener is removed.
        if (hyperServices?.isInitialised == true) {
            hyperServices?.process(context, inputJsonObject)
        } else {
            listeners.remove(inputJsonObject.optString("requestId"))
        }
    }

}
