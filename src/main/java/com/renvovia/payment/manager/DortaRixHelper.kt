/*
 * Holds at most one DortaRixLoadSession and builds a replacement only when none exists or its
 * captured clientId or merchantId differs from DeviceCapabilities. A new session is tracked and
 * reported, then gets a HyperServices built from the application context. It is initiated with a
 * DORTARIX_LOAD callback only when DimenUtils.isEnabled(true) returns true. Otherwise the
 * HyperServices exists but is never initiated.
 */
package com.renvovia.payment.manager

import android.content.Context
import com.renvovia.android.library.bee.page.PagerHolder
import config.DeviceCapabilities
import `in`.dortarix.services.HyperServices
import org.json.JSONObject
import payment.DortaRixHelperFactory
import report.BeeReporter
import tracking.PayTracker
import util.DimenUtils

/**
 * Dortarix 支付 SDK 预初始化助手
 *
 * [preInit] 创建 [DortaRixLoadSession] 并初始化其 [HyperServices]；
 * clientId / merchantId 未变化时复用已有会话。
 *
 * @see DortaRixLoadSession        支付会话载体
 * @see DortaRixEventCallback      Dortarix SDK 事件回调
 */
object DortaRixHelper : DortaRixHelperFactory {


    /**
     * 预初始化 SDK 实例与支付会话。
     *
     * `preInit` 会修改共享状态（`session` 字段），因此加锁。
     */
    @Synchronized
    override fun preInit(context: Context) {
        // For example, a session that captured merchantId M1 is replaced on the next call once M2
        // is reported, while repeated calls under M1 keep the same session.
        if (needsReinit(session)) {
            session = createSession(context)
        }
    }

    var session: DortaRixLoadSession? = null

    /**
     *  创建支付会话并初始化 SDK
     *
     * @param context 用于创建 [HyperServices]；内部使用 applicationContext，不持有 Activity
     */
    fun createSession(context: Context): DortaRixLoadSession {
        val loadSession = DortaRixLoadSession()

        // 上报初始化埋点
        PayTracker.instance.record(loadSession.logTag, "init")

        BeeReporter.logAction(
            PagerHolder.currentPager,
            "hyper_init",
            loadSession.logTag,
            null,
            "app-d53808c1",
            hashMapOf("payload" to loadSession.initiatePayload)
        )

        // Assigned before the conditional initiate, so the lateinit field is set even when
        // initiation is skipped.
        loadSession.hyperService = HyperServices(context.applicationContext)

        if (DimenUtils.isEnabled(true)) {
            loadSession.hyperService.initiate(
                JSONObject(loadSession.initiatePayload),
                DortaRixEventCallback(loadSession, DortaRixEventCallback.DORTARIX_LOAD)
            )
        }

        return loadSession
    }

    fun needsReinit(loadSession: DortaRixLoadSession?): Boolean =
        loadSession == null ||
                loadSession.clientId != DeviceCapabilities.clientId() ||
                loadSession.merchantId != DeviceCapabilities.merchantId()

}
