/*
 * Holds the app's current country and language and applies a country switch across the app.
 * switchCountry saves the new language tag and country code, then rebuilds the API and tracking
 * Retrofit clients, updates request headers, reloads country currency data, resets the locale,
 * navigates and clears cached home data. The getters read the saved code and tag.
 * getCurrentCountry accepts a saved code only if the site config lists it, and otherwise falls
 * back to "UK". Most other getters go through getCurrentCountry. The many aliases near the end all
 * delegate to these few methods.
 */
package com.renvovia.business.locale

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import appcontext.AppContextProvider
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.user.impl.ActionSubscriber
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.http.client.merge.MergeInterceptor
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.android.site.bean.CurrencyBean
import com.renvovia.business.body.CountryProperties
import com.renvovia.business.customer.KustomerApi
import com.renvovia.business.model.CountryModel
import com.renvovia.business.push.PushReportEntrance
import com.renvovia.business.util.LanguageUtils
import com.renvovia.common.net.merge.MergeHolder
import com.renvovia.library.BeeSession
import com.renvovia.task.TrackingClient
import com.renvovia.vessel.cache.VesselCache
import com.xiaojinzi.component.impl.service.ServiceManager
import app.env.EnvManager
import io.reactivex.rxjava3.schedulers.Schedulers
import customer.KustomerHolder
import app.net.AnalyticsHolder
import app.net.DomainRegistry
import app.net.NetClientHolder
import repository.RepositoryManager2
import app.scheduler.SchedulerHolder
import app.config.FileChooserHolder
import java.util.Locale
import java.util.regex.Pattern

object CountryManager {

    /**
     * Only switchCountry reads this, so the model and its RepositoryManager2 are built on the
     * first switch.
     */
    private val countryModel: Lazy<CountryModel> = lazy {
        AppContextProvider.getApplication()
        CountryModel(RepositoryManager2())
    }

    @JvmStatic
    fun switchCountry(
        context: Context, countryCode: String, langTag: String,
        goShopUrl: String?,
    ) {
        // 切换语言
        SpUtil.putString(AppContextProvider.getApplication(), "language_tag", langTag)
        // This must come before the steps below, because the domain lookups, headers and locale
        // all read the saved country and tag through getCurrentCountry and getLanguageTag.
        setCountryCode(countryCode)
        // 切国家了服务端需要重新传递国家信息，因此这里可以清除当前的信息
        SpUtil.putObject(AppContextProvider.getApplication(), "country_select_body", null)
        // 切国家以后需要重置环境
        SpUtil.putString(AppContextProvider.getApplication(), "current_env", "env_pro")
        SpUtil.putString(AppContextProvider.getApplication(), "env_base_url", null)

        // Becomes an empty string when the country has no domain entry or no prod block.
        AppContextProvider.baseDomain = SiteConfigHolder.instance.domainMap[getCurrentCountry()]?.prod?.newDomain.orEmpty()
        AppContextProvider.appEnvInfo = AppHelpers.envInfo()
        AppHelpers.reportEnvToCrashlytics()

        val client = AnalyticsHolder.instance
        val builder = client.retrofitBuilder
        // The shared builder gets the new base URL and is rebuilt, so clients created from
        // AnalyticsHolder afterwards use the new domain.
        builder.baseUrl(AppContextProvider.baseDomain)
        client.retrofit = builder.build()
        val domain = SiteConfigHolder.instance.domainMap[getCurrentCountry()]?.prod?.newDomain.orEmpty()
        DomainRegistry.setLangApiDomain(domain)
        val serviceDomain = FileChooserHolder.baseTrackUrlCallback.invoke()
        // If the trimmed callback value fails this URL-shaped pattern, TrackingClient keeps its
        // previous Retrofit instance.
        val pattern = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)")
        // 埋点地址合法时才切换埋点请求的 baseUrl
        if (pattern.matcher(serviceDomain.trim()).matches()) {
            TrackingClient.retrofitBuilder
                .baseUrl(serviceDomain)
                .build().let {
                    TrackingClient.retrofit = it
                }
        }
        val userAgent = DeviceIdAndLoginTracking.userAgent()
        NetClientHolder.putHeader("user-agent", userAgent)
        // This reads getLanguageTag after language_tag was saved above, so the header carries the
        // new tag.
        NetClientHolder.putHeader("country-language", getLanguageTag())
        // The request runs on the io scheduler and is observed on SchedulerHolder's scheduler. Its
        // result passes recommendMapper, then commentOverViewMapper as filters, so an item either
        // one rejects never reaches countryPropertiesMapper. The code does not wait for the result
        // before navigating below.
        val observable = countryModel.value.fetchCountryCurrencyInfo(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.getScheduler())
        val recommendMapped = ObservableFilter(observable, HomeResponseMapper.recommendMapper)
        val commentMapped = ObservableFilter(recommendMapped, HomeResponseMapper.commentOverViewMapper)
        ObservableMap(commentMapped, HomeResponseMapper.countryPropertiesMapper)
            .subscribe(ActionSubscriber(AppContextProvider.getErrorHandler(), 2))

        // Later crash reports carry the new country, taken from getCurrentCountry after
        // validation.
        AnalyticsTracker.getInstance().setCustomKey("firebase_key_const_crashlytics_country", getCurrentCountry())
        PushReportEntrance.reportEventPushPermissionStatusCheck()
        LanguageUtils.setLocale(getAppLocale())

        // goShopUrl may be null, in which case the bundle holds null under "go_home_url".
        val bundle = Bundle().apply {
            putString("go_home_url", goShopUrl)
        }
        s_2.navigateTo(context, "/switchCountryInternal", bundle = bundle)
        // The three home-page DTO caches are cleared only when SpUtil.integrationFactory is set.
        if (SpUtil.integrationFactory != null) {
            HomePageRepoCenter.cacheDto = null
            HomePageRepoCenter.individuationDto = null
            HomePageRepoCenter.fallbackDto = null
        }
        (MergeHolder.mergeInterceptor.value as MergeInterceptor).evictAll()
    }

    @JvmStatic
    fun setRuntimeCountryCode(countryCode: String?) {
        // A null code falls back to the default language config's country, uppercased, for example
        // "gb" becomes "GB".
        FileChooserHolder.countryCode = countryCode ?: LanguageUtils.defaultLangConfig.countryCode.uppercase()
    }

    @JvmStatic
    fun setCountryCode(countryCode: String?) {
        // 同步Bee数据
        val session = BeeSession.instance
        // A null code is compared and stored as "". Tracking is reported only when the value
        // actually changes, so repeating the same code reports nothing.
        val code = countryCode ?: ""
        val appInfo = session.appInfo
        if (appInfo.country != code) {
            appInfo.country = code
            NBClient.reportTracking()
        }
        setRuntimeCountryCode(countryCode)
        // A null code is saved as "UK", which still makes hasCountrySelected true afterwards.
        SpUtil.putString(AppContextProvider.getApplication(), "country_code", countryCode ?: "UK")
        FileChooserHolder.countryCode = countryCode ?: LanguageUtils.defaultLangConfig.countryCode.uppercase()
        // This is computed after the save, so both holders see the locale for the code just
        // stored.
        val appLocale = getAppLocale()
        val systemLocale = LanguageUtils.getSystemicLocale()
        FileChooserHolder.appLocale = appLocale
        FileChooserHolder.systemLocale = systemLocale
        val application = AppContextProvider.getApplication()
        val manifestDomain = SiteConfigHolder.instance.domainMap[getCurrentCountry()]?.prod?.vAppManifestDomain.orEmpty()
        // Locale.ROOT keeps the lowercase conversion the same whatever the device's locale is, for
        // example the Turkish dotted and dotless i.
        val country = getCurrentCountry().lowercase(Locale.ROOT)
        VesselCache.startLoad(application, manifestDomain, country, "env_pro")
        // ServiceManager.get may return null. The holder then stores null and init is skipped.
        val kustomerApi = ServiceManager.get(KustomerApi::class.java)
        KustomerHolder.kustomerApi = kustomerApi
        kustomerApi?.init(AppContextProvider.getApplication())
    }

    @JvmStatic
    fun hasCountrySelected(): Boolean {
        // India builds always count as having a country. Other builds need a non-empty saved
        // country_code.
        return isIndiaBuild() || !TextUtils.isEmpty(SpUtil.getString(AppContextProvider.getApplication(), "country_code", null))
    }

    @JvmStatic
    fun isIndiaBuild(): Boolean {
        // With no build config loaded yet, this treats the build as India.
        return if (EnvManager.buildConfig != null) EnvManager.requireBuildConfig().india else true
    }

    @JvmStatic
    fun getCountryCode2(): String {
        // India builds always give "IN". Other builds give the saved code, or the default config's
        // country uppercased when none is saved.
        return if (isIndiaBuild()) "IN" else SpUtil.getString(AppContextProvider.getApplication(), "country_code", LanguageUtils.defaultLangConfig.countryCode.uppercase()).orEmpty()
    }

    /** A build for a country other than India (the app's own market). */
    @JvmStatic
    fun isAlternateRegion(): Boolean = !isIndiaBuild()

    @JvmStatic
    fun isBrazil(): Boolean {
        // This compares against the validated country, so an unlisted saved code reads as "UK" and
        // is never "BR".
        return "BR" == getCurrentCountry()
    }

    @JvmStatic
    fun isMexico(): Boolean {
        return "MX" == getCurrentCountry()
    }

    @JvmStatic
    fun getCurrentCountry(): String {
        // For example, a saved "FR" that is missing from countryList gives "UK", and in an India
        // build "IN" gives "IN" only if listed.
        return if (SiteConfigHolder.instance.countryList.contains(getCountryCode2())) getCountryCode2() else "UK"
    }

    @JvmStatic
    fun getCurrency(): CurrencyBean? {
        // This prefers the saved country body's currency and otherwise uses the site config's
        // entry for the current country.
        val cp = SpUtil.getObject(AppContextProvider.getApplication(), "country_select_body") as CountryProperties?
        return cp?.currency ?: SiteConfigHolder.instance.currencyInfo[getCurrentCountry()] as CurrencyBean?
    }

    @JvmStatic
    fun getCurrencySymbol(): String? {
        return getCurrency()?.symbol
    }

    @JvmStatic
    fun getAppLocale(): Locale {
        // An empty tag gives a locale with no language.
        return Locale.forLanguageTag(getLanguageTag())
    }

    @JvmStatic
    fun getLanguageTag(): String {
        val defaultTag = SiteConfigHolder.instance.languageCodeMap[getCurrentCountry()] as String?
        if (isIndiaBuild()) {
            // India builds ignore any saved language_tag. The !! throws if languageCodeMap has no
            // entry for the current country.
            return defaultTag!!
        }
        // A saved language_tag always wins. Without one, the fallback is the site's tag for the
        // country once one is chosen, or the default locale's tag before that. For example, a
        // first launch with nothing saved gives the default locale's tag.
        val tag = if (hasCountrySelected()) defaultTag else LanguageUtils.defaultLangConfig.locale.toLanguageTag()
        return SpUtil.getString(AppContextProvider.getApplication(), "language_tag", tag).orEmpty()
    }

    @JvmStatic
    fun getRenvoviaKey(country: String): String {
        // For example, "IN" gives "Renvovia_IN".
        return "Renvovia_$country"
    }

    @JvmStatic
    fun getCountryLowerCase(): String {
        return getCurrentCountry().lowercase()
    }

    // Other names its callers use for the members above.

    @JvmStatic
    val instance: CountryManager
        get() = this

    /**
     * The JvmName keeps this getter from clashing with getCurrentCountry() on the JVM. The same
     * holds for the other renamed getters below.
     */
    @get:JvmName("currentCountryValue")
    val currentCountry: String
        get() = getCurrentCountry()

    @get:JvmName("appLocaleValue")
    val appLocale: Locale
        get() = getAppLocale()

    @get:JvmName("countryLowerCaseValue")
    val countryLowerCase: String
        get() = getCountryLowerCase()

    @get:JvmName("currentLocaleValue")
    val currentLocale: Locale
        get() = getAppLocale()

    /** The API base URL the app's clients use (startup and the environment switch set it). */
    @JvmStatic
    fun getBaseUrl(): String = AppContextProvider.baseUrl

    /** The scheme the app's routes resolve under in this build (the router's default scheme). */
    @JvmStatic
    fun getLocalizedScheme(): String = "ur"

    @get:JvmName("languageTagValue")
    val languageTag: String
        get() = getLanguageTag()

    @JvmStatic
    fun getLanguageTag2(): String = getLanguageTag()

    @JvmStatic
    fun getLocale(): Locale = getAppLocale()

    @JvmStatic
    fun getCountryCode(): String = getCountryCode2()

    @JvmStatic
    fun getCountry(): String = getCurrentCountry()

    @JvmStatic
    fun currentCountryCode(): String = getCurrentCountry()

    /** The key of the current country's entry in the site's domain map. */
    @JvmStatic
    fun currentDomainKey(): String = getCurrentCountry()

    /**
     * This is the same check getCurrentCountry uses before falling back to "UK".
     */
    @JvmStatic
    fun isSupportedCountry(): Boolean = SiteConfigHolder.instance.countryList.contains(getCountryCode2())

    /**
     * This alias and the two below run the full setCountryCode, including the Bee report and the
     * Vessel reload.
     */
    @JvmStatic
    fun applyCountryCode(countryCode: String?) = setCountryCode(countryCode)

    @JvmStatic
    fun setCurrentCountry(countryCode: String?) = setCountryCode(countryCode)

    @JvmStatic
    fun changeCountry(countryCode: String?) = setCountryCode(countryCode)
}
