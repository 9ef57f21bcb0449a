/*
 * Reacts to the app moving between background and foreground. Going to background, it reports and
 * flushes tracking events and posts MSG_APP_BACKGROUND. Then, unless MyLauncherActivity is
 * current, it compares a remote-config flag with LauncherIconState, may swap which of two launcher
 * activities is enabled, and ends the process. Coming to foreground, it sets
 * ForegroundFlags.isForeground, fetches remote config, reports TASK:FOREGROUND, starts a
 * VesselCache load for the current country, checks i18n updates and posts MSG_APP_FOREGROUND. The
 * icon swap only runs while ForegroundFlags.isForeground is true, and onForeground is where that
 * flag is set.
 */
package com.renvovia.startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import appstate.ForegroundFlags
import com.bumptech.glide.LauncherIconState
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.MyLauncherActivity
import com.renvovia.NewIconLauncherActivity
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.domain.home.DynamicI18nLoader
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.msg.MessageId
import com.renvovia.common.util.ActivityUtils
import com.renvovia.vessel.cache.VesselCache
import foreground.AppState.Listener as AppInfoListener
import app.vessel3.VesselMessage
import app.tracking.TrackingReporter
import java.util.Locale
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus

class AppForegroundSwitchListener(private val context: Context, private val startup: MainStartup) : AppInfoListener {
    override fun onBackground() {
        TrackingReporter.trackCallback(
            "TASK:BACKGROUND", ""
        )
        //在 App 切换到后台时执行追踪页面
                NBConfigHolder.getInstance()
            .trackEvent(PagerHolder.defaultPager, EventBeans.j("TASK:BACKGROUND"))
        // Flushing and posting happen before the launcher check because either branch below can
        // end the process with exitProcess.
        TrackingReporter.flushEvents()
        EventBus.getDefault().post(VesselMessage(MessageId.MSG_APP_BACKGROUND))
        if (ActivityUtils.currentActivity() !is MyLauncherActivity) {
            // India builds read a different remote-config key from other builds.
            val iconSwitchConfigKey: String = if (CountryManager.isIndiaBuild()) {
                "com_icon_switch_to_default_india"
            } else {
                "com_icon_switch_to_default_multi"
            }
            //连接远端配置文件，得到是否需要修改图标的配置
            val config: String = FirebaseRemoteConfig.getInstance()
                .getString(
                    iconSwitchConfigKey
                )
            // isChange is true only for a non-empty value other than true in any letter case; e.g.
            // "false" gives true, while "", "true" or "TRUE" give false.
            val isChange = !(config.isEmpty() || config == "" || config.equals("true", ignoreCase = true))
            ActivityUtils.currentActivity()
            // When the flag asks for a change while isDefaultLauncherEnabled reports true,
            // NewIconLauncherActivity is enabled and NewStyleLauncherActivity disabled.
            if (isChange && LauncherIconState.isDefaultLauncherEnabled(startup.application) && ForegroundFlags.isForeground) {
                val app: Context? = startup.application
                val manager: PackageManager? = app?.packageManager
                app!!
                // DONT_KILL_APP stops the package manager from killing the app over the component
                // change; the process is ended explicitly below instead.
                manager?.setComponentEnabledSetting(
                    ComponentName(
                        app.applicationContext,
                        NewIconLauncherActivity::class.java
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                // Enabling before disabling keeps at least one of the two launcher entries enabled
                // at every step.
                manager?.setComponentEnabledSetting(
                    ComponentName(
                        app.applicationContext,
                        NewStyleLauncherActivity::class.java
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )

                // exitProcess does not return, so the second check never runs after this branch.
                exitProcess(0)
            }
            // The reverse case: no change is wanted but the default launcher is not enabled, so
            // NewStyleLauncherActivity is enabled again and NewIconLauncherActivity disabled.
            if (!isChange && !LauncherIconState.isDefaultLauncherEnabled(startup.application) && ForegroundFlags.isForeground) {
                val app: Context? = startup.application
                val manager: PackageManager? = app?.packageManager
                app!!
                manager?.setComponentEnabledSetting(
                    ComponentName(
                        app.applicationContext,
                        NewStyleLauncherActivity::class.java
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                manager?.setComponentEnabledSetting(
                    ComponentName(
                        app.applicationContext,
                        NewIconLauncherActivity::class.java
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )

                exitProcess(0)
            }
        }
    }

    override fun onForeground() {
        ForegroundFlags.isForeground = true
        // fetchAndActivate runs asynchronously, so the flag read in a later onBackground is
        // whatever has been activated by then.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        TrackingReporter.trackCallback(
            "TASK:FOREGROUND", ""
        )

        NBConfigHolder.getInstance()
            .trackEvent(
                PagerHolder.defaultPager,
                EventBeans.j("TASK:FOREGROUND")
            )

        // env becomes an empty string when the current country has no domain map entry, no prod
        // entry or no manifest domain.
        var env: String = ""
        env =
            SiteConfigHolder.instance.domainMap
                .get(CountryManager.getCurrentCountry())?.prod
                ?.vAppManifestDomain ?: ""

        // The country code is lowercased with the root locale before it is passed.
        VesselCache.startLoad(
            context,
            env,
            CountryManager.getCurrentCountry().lowercase(Locale.ROOT),
            "env_pro"
        )
        DynamicI18nLoader.checkUpdate(context, false)

        EventBus.getDefault()
            .post(VesselMessage(MessageId.MSG_APP_FOREGROUND))
    }
}
