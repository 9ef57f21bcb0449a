/*
 * Times app startup. It records an "app_start" mark at construction and a "step_" mark for each
 * created activity. When an activity resumes, all marks are sent, followed by an "app_end" mark.
 * logAppEnd then clears the state and unregisters the callbacks. The two logging methods are
 * synchronized because the end runs on a background executor while scenes arrive from lifecycle
 * callbacks.
 */
package com.renvovia.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.common.util.BackgroundExecutor
import com.renvovia.library.bean.NbPerfBean

class AppStartPerfHelper(private val application: Application) {

    companion object {
        private const val TAG = "AppStartPerfHelper"
        private const val CUSTOM_SCENE_PREFIX = "step_"
    }

    private var appStartPerfBean: NbPerfBean? = null
    private val customPerfList = mutableListOf<NbPerfBean>()

    @Synchronized
    fun logAppEnd() {
        // With no start mark, as after an earlier end call, nothing is sent but the cleanup still
        // runs.
        appStartPerfBean?.let { startBean ->
            NBConfigHolder.getInstance().trackPerf(startBean)
            customPerfList.forEach {
                NBConfigHolder.getInstance().trackPerf(it)
            }
            val endPerf =
                NbPerfBean.newAppStartPerf("app_end")
            NBConfigHolder.getInstance().trackPerf(endPerf)
            val totalDuration = endPerf.perfTime - startBean.perfTime
        }
        appStartPerfBean = null
        customPerfList.clear()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }

    @Synchronized
    fun logCustomScene(sceneName: String) {
        // An activity named MainActivity is stored as "step_MainActivity".
        customPerfList.add(NbPerfBean.newAppStartPerf(CUSTOM_SCENE_PREFIX + sceneName))
    }

    fun logAppStart() {
        appStartPerfBean =
            NbPerfBean.newAppStartPerf("app_start")
    }


    /**
     * Declared above the init block so it is already assigned when init registers it.
     */
    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            logCustomScene(activity.javaClass.simpleName)
        }

        override fun onActivityResumed(activity: Activity) {
            // The end is logged later on a background executor, so scenes created before it runs
            // are still included.
            BackgroundExecutor.getInstance().submit(Runnable {
                logAppEnd()
            })
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    init {
        logAppStart()
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }
}
