/*
 * Starts the Adjust SDK at startup, after MainStartup and off the main thread, in the main process
 * only. Debug builds use the sandbox environment with verbose logs. Other builds use production
 * with error-only logs, and India builds get a region-specific URL strategy.
 */
package com.renvovia.startup

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.renvovia.base.MainApplication
import com.renvovia.business.locale.CountryManager
import app.env.EnvManager

class AdjustStartup: com.rousetime.android_startup.AndroidStartup<Boolean>() {
    /**
     * 是否在主线程中运行
     */
    override fun callCreateOnMainThread(): Boolean = false

    /**
     * 本模块的初始化，是否需要主线程中等待执行完毕
     */
    override fun waitOnMainThread(): Boolean = false

    /**
     * 定义当前启动模块内部的依赖关系
     */
    override fun dependenciesByName(): List<String> =
        listOf(MainStartup::class.java.canonicalName ?: "com.renvovia.startup.MainStartup")

    /**
     * 使用返回值来标识初始化结果
     */
    override fun create(context: Context): Boolean {
        // Other processes report success without configuring Adjust.
        if (!isMainProcess) {
            return true
        }
        val environment =
            if (!EnvManager.isDebug()) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        // Without an environment provider the token is empty.
        val appToken = if (EnvManager.provider != null) EnvManager.provider.adjustAppToken else ""
        val config = AdjustConfig(context, appToken, environment)
        if (CountryManager.isIndiaBuild()) {
            config.setUrlStrategy("url_strategy_india")
        }
        if (EnvManager.isDebug()) {
            config.setLogLevel(LogLevel.VERBOSE)
        } else {
            config.setLogLevel(LogLevel.ERROR)
        }
        Adjust.onCreate(config)
        return true
    }

    /**
     * Assigned when the instance is constructed, before create runs.
     */
    private val isMainProcess = MainApplication.isMainProcess
}
