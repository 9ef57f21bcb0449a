package com.renvovia.payment.manager

import android.content.Context
import com.renvovia.android.library.bee.page.PagerHolder
import config.DeviceCapabilities
import app.env.EnvManager
import `in`.dortarix.services.HyperServices
import org.json.JSONObject
import payment.IDortaRixApiHelper
import report.BeeReporter
import java.util.LinkedHashMap
import java.util.UUID

/**
 * Dortarix 支付 SDK（in.dortarix.hyperapi）初始化，并按 requestId 保存待处理的支付请求
 */
class DortaRixApiHelper : IDortaRixApiHelper {
    /** 请求追踪 ID（用于日志与事件回调关联） */
    val requestId: String = UUID.randomUUID().toString()

    /**
     * requestId is embedded so log lines from different helper instances can be told apart.
     */
    val logTag: String = "PAY:DortaRixApi:${requestId}"

    var hyperServices: HyperServices? = null

    /**
     * SDK 初始化请求参数（JSON）
     * - clientId/merchantId：Dortarix 商户标识
     * - environment：按 EnvManager 选择沙盒/生产
     */
    val initiatePayload = """{
                "requestId" : "$requestId",
                "service" : "in.dortarix.hyperapi",
                "payload" : {
                    "action" : "initiate",
                    "merchantId": "${DeviceCapabilities.merchantId()}",
                    "customerId" : "",
                    "clientId" : "${DeviceCapabilities.clientId()}",
                    "environment" : "${if (EnvManager.isDebug()) "sandbox" else "production"}"
                }
            }"""

    /**
     * Keyed by payment requestId. DortaRixEventCallback looks entries up on loader events and
     * removes them on process_result.
     */
    val pendingCallbacks = LinkedHashMap<String, DortarixPaymentPageWrapper?>()

    /**
     * 初始化 Dortarix SDK，事件通过 [DortaRixEventCallback] 回传
     *
     * @param context 可为 Activity 或 Application；内部使用 applicationContext 避免泄漏
     * @param customerId 客户 ID
     */
    fun initiate(context: Context, customerId: String) {
        // applicationContext keeps the SDK from holding on to an Activity.
        hyperServices = HyperServices(context.applicationContext)
        // initiatePayload leaves customerId empty, so the template is reparsed on each call and
        // the real id injected.
        val jSONObject = JSONObject(initiatePayload)
        // 注入 customerId
        jSONObject.optJSONObject("payload").put("customerId", customerId)
        // The report records the payload with customerId filled in, not the template.
        val initiatePayloadDynamic = jSONObject.toString()

        // Bound to this helper with DORTARIX_API, so SDK events resolve against this instance's
        // pendingCallbacks.
        hyperServices?.initiate(jSONObject, DortaRixEventCallback(this, DortaRixEventCallback.DORTARIX_API))
        BeeReporter.logAction(
            PagerHolder.currentPager,
            "hyper_init",
            logTag,
            null,
            "app-d53808c1",
            hashMapOf("payload" to initiatePayloadDynamic)
        )
    }
}
