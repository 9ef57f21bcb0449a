/*
 * Sets up the application process at launch. attachBaseContext decides whether this is the main
 * process and whether the launch happened in the background, wraps the base context, and installs
 * split support. onCreate then loads sites, sets the image loader, initializes Firebase and the
 * startup manager. Those two flags pick which startup path runs. getBaseContext strips the wrapper
 * again, and the WorkManager configuration is built on demand.
 */
package com.renvovia.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.work.Configuration
import com.google.android.play.core.internal.ForegroundState
import com.renvovia.business.cache.PreloadScheduler
import com.renvovia.common.mvvm.MvvmBaseApplication
import com.renvovia.common.util.ActivityUtils
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.startup.AppStartPerfHelper
import com.renvovia.startup.AppStartUpManger
import com.renvovia.startup.MainStartup
import com.renvovia.startup.AppForegroundSwitchListener
import com.renvovia.startup.StartType
import app.bridge.TaggedDelegate
import app.dispatch2.PreloadTarget
import app.env.EnvManager
import io.grpc.internal.CacheDirAndLogHelpers
import com.google.firebase.FirebaseApp
import image.ImageLoader
import split.SplitInstallHelper
import app.lifecycle.AppLifecycleCallbacks
import wrapper.AppContextWrapper

open class MainApplication : MvvmBaseApplication(),
    Configuration.Provider {
    /**
     * Only read in onTerminate, where a non-null listener is removed from the foreground tracker.
     */
    var foregroundListener: AppForegroundSwitchListener? = null
    /**
     * Written once in attachBaseContext, before onCreate reads it to choose the startup path.
     */
    private var isBackgroundLaunch = false
    
    companion object {
        var isMainProcess = true  // 标记是否是主进程
    }

    final override fun attachBaseContext(base: Context) {
        val packageName = base.packageName
        val processName = ActivityUtils.processName()
        // A null process name counts as the main process.
        isMainProcess = processName == null || TextUtils.equals(processName, packageName)
        // The outcomes are: below API 23 it is false; an exception also gives false; no app tasks
        // gives true; a first task holding at least one activity gives false. A first task with
        // zero activities gives true.
        isBackgroundLaunch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val manager = base.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appTasks = manager.appTasks
                if (!appTasks.isNullOrEmpty()) {
                    val taskInfo = appTasks[0].taskInfo
                    val rootActivityInForeground = taskInfo.numActivities >= 1 // 任务栈中已有 Activity
                    !rootActivityInForeground
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
        // before super.attachBaseContext
        if (isMainProcess && !isBackgroundLaunch) {
            // Runs only for a foreground main-process launch and before the context is wrapped, so
            // background and secondary-process starts are not logged.
            AppStartPerfHelper(this).logAppStart()
        }
        super.attachBaseContext(AppContextWrapper(base))
        CacheDirAndLogHelpers.appPackageName  = "com.renvovia"
        SplitInstallHelper.install(this, false)
    }

    /**
     * Unwraps the AppContextWrapper set in attachBaseContext, so callers get the context the
     * system passed in.
     */
    final override fun getBaseContext(): Context {
        val baseContext = super.getBaseContext()
        return if (baseContext is AppContextWrapper) {
            baseContext.baseContext
        } else baseContext
    }

    final override fun getWorkManagerConfiguration(): Configuration {
        // Debug builds log WorkManager at DEBUG; other builds log only at ASSERT, which
        // effectively silences it.
        return Configuration.Builder()
            .setMinimumLoggingLevel(if (EnvManager.isDebug()) android.util.Log.DEBUG else android.util.Log.ASSERT)
            .setDefaultProcessName(packageName)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // The site list (SiteJsonHolder.siteJson) is set by the subclass before super.onCreate.
        SiteConfigHolder.instance.loadSites()
        // The image loader's strategy: the Glide loader that LoadingDialog and PrefetchStartup cast it to.
        ImageLoader.getInstance().delegate = TaggedDelegate(22)
        // In the main process FirebaseInitProvider has made the locator where the manifest's providers
        // ran before this; initializeApp hands that one back, else makes it (every other process).
        FirebaseApp.initializeApp(this)
        Thread(PreloadTarget(this, 27)).start()
        //app_startup
        val manger = AppStartUpManger
        // initConfig runs in every process before either branch, so the background start and the
        // foreground path both see the configuration.
        manger.initConfig(this)
        if (isMainProcess && !isBackgroundLaunch) {//主进程且非后台启动
            MainStartup.configLogCallback(this)
            PreloadScheduler.schedulePreloading()
            registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        } else {
            // A secondary process, or a background launch, starts the startup manager directly
            // instead of waiting for activities.
            manger.start(this, StartType.TYPE_BACKGROUND)
        }
        
    }


    final override fun onTerminate() {
        super.onTerminate()
        // Does nothing when no listener was stored.
        foregroundListener?.let { ForegroundState.tracker(this).listeners.remove(it) }
    }

}
