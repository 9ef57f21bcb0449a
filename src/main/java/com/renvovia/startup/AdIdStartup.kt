/*
 * Resolves the device's advertising id during startup, after MainStartup and off the main thread.
 * It then spreads the id to preferences, network headers, crash reporting, tracking and a script
 * cache. initAdId first reuses the saved original id, then asks another app's content provider for
 * its "device.uuid" column, and last falls back to AdIdUtil. onGetAdId saves the raw id, and
 * fillUuid then writes it everywhere else.
 */
package com.renvovia.startup

import android.content.Context
import android.net.Uri
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.NBClient
import com.renvovia.business.util.AdIdUtil
import com.renvovia.library.BeeSession
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.di.AppComponent
import app.net.NetClientHolder
import remote.RemoteProviders
import util.StringUtils
import app.vessel.VesselScriptLoader

class AdIdStartup: com.rousetime.android_startup.AndroidStartup<Boolean>() {
    companion object {
        /**
         * 给prefs 写值，写后无感知
         */
        private fun fillUuid(googleAdId: String) {
            val appComponent = AppComponent.getInstance()
            // An empty id leaves the stored "uuid" untouched. The writes below still store it as
            // given.
            if (!StringUtils.isEmpty(googleAdId)) {
                SpUtil.putString(AppContextProvider.getApplication(), "uuid", googleAdId)
            }
            appComponent.adId = googleAdId
            SpUtil.putString(AppContextProvider.getApplication(), "ad_id", googleAdId)
            NetClientHolder.putHeader("x-idfa", googleAdId)
            NetClientHolder.putHeader("uuid", googleAdId)
            // user id cut to 1024 chars; the background update only runs when the id changed
            CrashReporter.getInstance().setUserId(googleAdId)
            val deviceBean = BeeSession.instance.device
            // Tracking is reported only when the id differs from the session's device key, so
            // repeated calls with the same id send nothing.
            if (deviceBean.deviceKey != googleAdId) {
                deviceBean.deviceKey = googleAdId
                NBClient.reportTracking()
            }
            VesselScriptLoader.loadedScripts.put("prefs_uuid", googleAdId)
        }

        fun onGetAdId(googleAdId: String) {
            SpUtil.putString(AppContextProvider.getApplication(), "original_ad_id", googleAdId)
            fillUuid(googleAdId)
        }
    }

    private val application by lazy { AppContextProvider.getApplication() }

    private fun initAdId(context: Context) {

        // A saved original id skips both lookups. The remote provider is asked only when nothing
        // is saved, and AdIdUtil only when that query yields no value.
        var adId: String? = SpUtil.getString(AppContextProvider.getApplication(), "original_ad_id", null)
        if (adId == null) {
            val uuid = queryRemoteUuid(context, context.getPackageName())
            adId = if (uuid == null) {
                AdIdUtil.getAdId(application)
            } else {
                uuid
            }
        }
        if (!StringUtils.isEmpty(adId)) {
            onGetAdId(adId!!)
        }
    }

    /**
     * The authority is looked up by package name and mapped to a URI string. Any exception while
     * parsing or querying, a null cursor, an empty cursor or an empty first value all give null.
     */
    private fun queryRemoteUuid(context: Context, oldPackageName: String): String? {
        val authority = RemoteProviders.authorityByPackage.get(oldPackageName)
        val url = RemoteProviders.uriByAuthority.get(authority)
        val columns = arrayOf("device.uuid")

        val cursor = runCatching {
            context.getContentResolver().query(Uri.parse(url),columns,null,null,null)
        }.getOrNull()
        // use closes the cursor whether or not a row is read.
        return cursor?.use {
            if (it.moveToFirst()) {
                it.getString(0).takeIf { value -> !value.isNullOrEmpty() }
            } else null
        }
    }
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
        // Always reports success. An id that stays empty is simply not applied.
        initAdId(context)
        return true
    }
}
