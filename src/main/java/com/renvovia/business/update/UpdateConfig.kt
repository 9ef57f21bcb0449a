/*
 * Two independent update checks share this singleton's public state. checkPlayUpdate asks Google
 * Play for update info: it finishes an already downloaded update, starts a flexible update flow
 * with a listener that installs once the download completes, and otherwise opens the store page.
 * fetchUpdateInfo reads a JSON update description from Firebase Remote Config on the IO dispatcher
 * and compares its version with the installed one. It then sets hasNewVersion, latestVersionCode,
 * hasUpdate and forceUpdate and reports a Boolean to the consumer on the main thread.
 */
package com.renvovia.business.update

import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.update.AppUpdateInfoBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.home.view.RedPointConsumer
import com.renvovia.user.main.view.BrandSettingActivity
import io.grpc.CpfMediaAndStoreHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import appcontext.AppContextProvider

object UpdateConfig {
    /**
     * Set, together with forceUpdate, only when the silence window has passed and the remote
     * version exceeds the stored setting version.
     */
    var hasUpdate = false
    /**
     * Set either in the silence-window branch or when the remote version exceeds the stored
     * app_last_update_version_code.
     */
    var forceUpdate = false
    /**
     * Both set only when the remote versionCode is greater than the installed one;
     * latestVersionCode stays 0 until then.
     */
    var hasNewVersion = false
    var latestVersionCode = 0
    /**
     * Kept across calls so a repeated checkPlayUpdate unregisters the previous listener before
     * registering a new one.
     */
    var installListener: InstallStateUpdatedListener? = null

    /**
     * Call the Google Play platform for updates.
     */
    fun checkPlayUpdate(activity: BrandSettingActivity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously once Play returns the info; the activity passed in is used for both
        // the update flow and the store fallback.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
            // If either condition fails, control falls through to the store page below.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Detect download completion
                installListener?.let { appUpdateManager.unregisterListener(it) }
                installListener = InstallStateUpdatedListener { state ->
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // The listener removes itself first, so the download-complete event
                        // triggers completeUpdate only once.
                        installListener?.let { appUpdateManager.unregisterListener(it) }
                        appUpdateManager.completeUpdate()
                    }
                }
                appUpdateManager.registerListener(installListener!!)
                try {
                    val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                    // 10001 is the request code the activity's result callback receives for this
                    // flow.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, updateOptions, 10001)
                    // The tracking event is sent only when starting the flow did not throw.
                    val bean = EventBeans.j("module", "app:update:dialog")
                    NBClient.trackEvent(PagerHolder.defaultPager, bean)
                } catch (e: IntentSender.SendIntentException) {
                    // Clearing the field stops a later call from unregistering a listener that is
                    // no longer registered.
                    installListener?.let { appUpdateManager.unregisterListener(it) }
                    installListener = null
                    e.printStackTrace()
                }
                // Skips CpfMediaAndStoreHelpers.openStorePage, which runs only when no flexible update is offered or the info
                // request fails.
                return@addOnSuccessListener
            }
            CpfMediaAndStoreHelpers.openStorePage(activity)
        }
        // A failed info request also falls back to the store page.
        appUpdateInfoTask.addOnFailureListener {
            CpfMediaAndStoreHelpers.openStorePage(activity)
        }
    }

    /**
     * Reads the update config and records whether a newer version is available.
     */
    fun fetchUpdateInfo(context: Context, consumer: RedPointConsumer?) {
        GlobalScope.launch(Dispatchers.Main) {
            val appUpdateInfoBean = withContext(Dispatchers.IO) {
                // The remote config key depends on whether this is the India build.
                val key = if (CountryManager.isIndiaBuild()) "event_app_update_in" else "event_app_update_multi"
                // A read or parse exception yields null, which leads to consumer.apply(false) at
                // the end.
                runCatching {
                    Gson().fromJson(
                        FirebaseRemoteConfig.getInstance().getString(key),
                        AppUpdateInfoBean::class.java
                    )
                }.getOrNull()
            }
            run checkVersion@{
                if (appUpdateInfoBean != null) {
                    val versionCode = appUpdateInfoBean.versionCode
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Example: remote versionCode 120 against installed 118 enters this branch;
                    // 118 against 118 skips it.
                    if (versionCode > packageInfo!!.versionCode) {
                        hasNewVersion = true
                        latestVersionCode = appUpdateInfoBean.versionCode
                        // silenceTime is in seconds and is multiplied by 1000 to compare with
                        // elapsed milliseconds; with silenceTime 86400, a day must pass since the
                        // stored setting time.
                        if (System.currentTimeMillis() - SpUtil.getPrefs(
                                AppContextProvider.getContext()
                            ).getLong(
                                "app_last_update_setting_time", 0L
                            ) > appUpdateInfoBean.silenceTime * 1000
                        ) {
                            if (appUpdateInfoBean.versionCode > SpUtil.getLong(
                                    AppContextProvider.getContext(),
                                    "app_last_update_setting_version"
                                )
                            ) {
                                hasUpdate = true
                                forceUpdate = true
                                // The consumer receives true and apply(false) below is not
                                // reached.
                                consumer?.apply(true)
                                return@launch
                            }
                        }
                        // This check runs whether or not the silence-window branch was entered.
                        if (appUpdateInfoBean.versionCode > SpUtil.getLong(
                                AppContextProvider.getContext(),
                                "app_last_update_version_code"
                            )
                        ) {
                            forceUpdate = true
                        }
                        // Flags are only ever set to true here. When this runs, the consumer
                        // receives only true.
                        if (consumer != null) {
                            consumer.apply(true)
                        }
                        return@launch
                    }
                }
            }
            // Reached only when the bean is null or its version is not newer than the installed
            // one.
            if (consumer != null) {
                consumer.apply(false)
            }
        }
    }
}
