/*
 * Tracks a close event for the push guide, built from the given remote config with a fixed target
 * type and code, then adds to the daily pop-up show record using that config's threshold.
 */
package com.renvovia.android.infrastructure.component.biz.push

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager

/**
 * 关闭并记录弹窗今日次数
 */
class PushGuideCloseCallback(
    private val pager: Pager,
    private val pushRemoteConfig: UbcPushPermissionMgr.PushRemoteConfig
) : (Int) -> Unit {
    /**
     * The Int argument is not read.
     */
    override fun invoke(p1: Int) {
        NBConfigHolder.getInstance().trackEvent(
            pager, PushGuideHelper.buildPushGuideEvent(
                "callback",
                pushRemoteConfig
            ).apply {
                targetType = "pushGuide:close"
                code = "app-159f917c"
            }
        )

        PushGuideHelper.increasePopShowRecord(pushRemoteConfig.threshold)
    }
}
