package com.renvovia.startup

import android.content.Context
import com.google.android.play.core.internal.CacheOnlyStrategy
import com.rousetime.android_startup.AndroidStartup
import com.renvovia.base.MainApplication
import com.renvovia.business.router.ConfigApplier
import com.renvovia.business.router.RouterConfig

class ThemeConfigStartup : AndroidStartup<Boolean>() {

    private val isMainProcess = MainApplication.isMainProcess

    override fun dependenciesByName(): List<String> = listOf(
        MainStartup::class.java.canonicalName ?: "com.renvovia.startup.MainStartup"
    )

    override fun create(context: Context): Boolean {
        // Only the main process reads the grey config.
        if (isMainProcess) {
            // 灰度配置只从本地缓存读取
            RouterConfig.fetchGreyConfig(
                ConfigApplier(1),
                CacheOnlyStrategy(26),
                true
            )
        }
        return true
    }

    /**
     * Create runs on the main thread, and startup blocks the main thread until it finishes. Keep
     * this step to the local cache read so launch is not slowed.
     */
    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = true

    companion object {
        /**
         * The grey config read from the cache at launch: it is stored (and published) before the
         * consumer runs, so launch needs nothing more from it.
         */
        @JvmStatic
        fun onRouterReady(config: RouterConfig) {
        }
    }
}
