package com.renvovia.payment.manager

import android.content.Context
import app.net3.LogoutEvent
import org.greenrobot.eventbus.Subscribe
import payment.DortaRixApiHelperImpl

/**
 * 提供 [DortaRixApiHelper] 单例，并在用户登出时终止 Dortarix SDK
 */
object DortaRixApiHelperProvider :
    DortaRixApiHelperImpl {

    /**
     * One helper per process. A later call with a different customerId returns this instance,
     * which was initiated with the first id.
     */
    var helper: DortaRixApiHelper? = null

    /**
     * 获取或创建 [DortaRixApiHelper] 实例。
     *
     * - 若已存在实例则直接返回
     * - 若尚未创建且 customerId 非空，则创建并调用 [DortaRixApiHelper.initiate] 初始化 SDK
     * - 若 customerId 为空则返回 null
     *
     * @param context 用于 initiate 的 Context，内部会转为 Application Context
     * @param customerId 客户 ID
     */
    @Synchronized
    override fun newDortaRixApiHelper(context: Context, customerId: String?): DortaRixApiHelper? {
        return if (helper != null) {
            helper
        } else if (customerId != null && customerId.isNotEmpty()) {
            helper = DortaRixApiHelper()
            helper?.initiate(context, customerId)
            helper
        } else {
            null
        }
    }

    /**
     * 通过 EventBus 响应用户登出事件，进行 Dortarix SDK 终止与状态清理。
     * - 仅在 SDK 已初始化时终止
     */
    @Subscribe
    fun onEventBusLogout(event: LogoutEvent) {
        val api = helper ?: return
        // Pending callbacks are cleared only when the SDK reports initialised. The helper
        // reference is then dropped, so the next newDortaRixApiHelper creates a new instance.
        if (api.hyperServices?.isInitialised() == true) {
            api.hyperServices?.terminate()
            api.pendingCallbacks.clear()
        }
        helper = null
    }

}
