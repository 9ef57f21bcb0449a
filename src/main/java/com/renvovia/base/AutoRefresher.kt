/*
 * Runs a one-shot timeout on the main handler and calls the listener when it fires, if a refresh
 * is pending or the page is visible. Login and logout events only set the pending flag.
 * restartTimer clears the flag and arms the delay again. stopTimer has to run to undo the EventBus
 * registration made in init.
 */
package com.renvovia.base

import app.net3.LogoutEvent
import com.renvovia.business.bean.eventBus.EventBusLogin
import app.env.EnvManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 超时自动检测并刷新自动管理器
 */
internal class AutoRefresher(
    val listener: () -> Unit,
) {

    private val threshold = lazy { AutoRefresherThreshold() }

    /**
     * 页面是否显示在前台
     */
    var pageVisible: Boolean = false

    var refreshPending: Boolean = false

    /**
     * If the page is hidden and nothing is pending when the delay ends, nothing runs. No new delay
     * is armed until restartTimer is called again.
     */
    private val restartTask = Runnable {
        when {
            refreshPending -> listener()
            pageVisible -> listener()
            else -> Unit
        }
    }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 停止计时
     */
    fun stopTimer() {
        EventBus.getDefault().unregister(this)
        EnvManager.mainHandler.removeCallbacks(restartTask)
    }

    /**
     * 重新计时超时的时间
     */
    fun restartTimer() {
        refreshPending = false
        EnvManager.mainHandler.run {
            removeCallbacks(restartTask)
            // A zero or negative threshold leaves no delay armed, so the listener is then only
            // reached through the pending flag.
            if (threshold.value.toLong() > 0) {
                postDelayed(restartTask, threshold.value.toLong())
            }
        }
    }

    /**
     * 用户登陆事件，仅仅标记需要刷新。
     */
    @Subscribe
    fun onEvent(event: EventBusLogin) {
        refreshPending = true
    }

    /**
     * 用户登出事件，仅仅标记需要刷新。
     */
    @Subscribe
    fun onEventBusLogout(event: LogoutEvent?) {
        refreshPending = true
    }

}
