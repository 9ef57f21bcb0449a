/*
 * Runs one startup job chosen by taskId: a language patch sync, a payment SDK pre-initialisation
 * or a vessel script preload. The sync loads the local language versions and reads the stored
 * patch for the current language tag. It then posts the versions to the home model and hands the
 * filtered, mapped reply to LangPatchSubscriber, which also receives any error.
 */
package com.renvovia.android.domain.home

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.Context
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.impl.HomeDomainImpl
import com.renvovia.business.locale.CountryManager
import app.vessel.VesselScriptLoader
import com.renvovia.android.infrastructure.i18n.bean.LanguagePatchBean
import com.xiaojinzi.component.impl.service.ServiceManager
import io.reactivex.rxjava3.core.Observable
import payment.DortaRixHelperFactory
import appcontext.AppContextProvider

/**
 * 首页相关的启动任务，按 taskId 分派执行。
 */
internal class HomeStartupTask(
    private val context: Context,
    private val taskId: Int,
) : Runnable {

    override fun run() {
        // Any taskId other than 0, 1 or 2, negatives included, preloads the vessel script. 1 and 2
        // pre-initialise the payment SDK through its registered helper.
        when (taskId) {
            0 -> syncLanguagePatch(context)
            // If no helper is registered, the safe call skips pre-initialisation without any
            // error.
            1 -> ServiceManager.get(DortaRixHelperFactory::class.java)?.preInit(context)
            2 -> ServiceManager.get(DortaRixHelperFactory::class.java)?.preInit(context)
            else -> VesselScriptLoader.loadScript(context)
        }
    }

    /**
     * 语言补丁同步
     *
     * 读取本地各语言版本，非空时上报服务端，并交给 [LangPatchSubscriber] 处理返回结果。
     */
    private fun syncLanguagePatch(context: Context) {
        DynamicI18nLoader.loadVersionsFromAssets(context)
        val strings = CountryManager.getLanguageTag2()
        // This is read before the request, so the subscriber gets the patch stored for this
        // language tag.
        val oldJsonPatch = DynamicI18nLoader.readVersionFile(context, strings)

        // 上报本地版本
        val data = DynamicI18nLoader.loadedVersions
        // With no loaded versions, no request is made and nothing is subscribed.
        if (data.isNotEmpty()) {
            val body = mutableMapOf<String, Any>()
            // 环境标识在构建时确定
            body.put("env", if ("env_pro" == "env_test") "test" else "prod")
            body.put("langVersion", data)
            // The check time is stamped when the request is built, whatever its outcome.
            DynamicI18nLoader.lastCheckTime = System.currentTimeMillis()

            val patches = HomeDomainImpl.homeModel.value
                .getLangPatches(body)
                .compose(AppHelpers.ioToMain())
            // Items that fail languagePatchMapper used as a filter are dropped, and the rest are
            // mapped by the same object. The result is then cast unchecked to the bean type.
            @Suppress("UNCHECKED_CAST")
            (ObservableMap(ObservableFilter(patches, HomeResponseMapper.languagePatchMapper), HomeResponseMapper.languagePatchMapper) as Observable<LanguagePatchBean>)
                .subscribe(
                    LangPatchSubscriber(
                        strings,
                        oldJsonPatch,
                        context,
                        AppContextProvider.provide(),
                    )
                )
        }
    }
}
