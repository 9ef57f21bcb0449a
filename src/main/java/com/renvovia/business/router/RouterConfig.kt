package com.renvovia.business.router

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.core.Observable
import com.renvovia.common.cache.core.CacheManager
import callback.ResultConsumer
import com.google.android.gms.measurement.internal.NetworkFirstStrategy
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.library.bee.NBClient
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.cache.stategy.CacheStrategy
import com.renvovia.library.BeeSession
import com.renvovia.vessel.cache.VesselCache
import app.core.DispatchRunnable
import app.env.EnvManager
import java.util.Locale
import app.net.NetClientHolder
import org.json.JSONObject
import appcontext.AppContextProvider
import repository.RepositoryManager
import repository.RepositoryManager2
import app.vessel.VesselScriptLoader

object RouterConfig {

    /** Default grey switches; entries of [remoteConfigJson] take precedence over them */
    var defaultConfigJson: JSONObject? = null
    var remoteConfigJson: JSONObject? = null

    /** Whether the old home shell's category tab is the newer category page (category_fragment_new). */
    @JvmField
    var d = false

    private val repositoryManager = lazy<RepositoryManager> { RepositoryManager2() }

    /** Loads the grey config once the "uuid" header is known, otherwise retries after 10 seconds */
    fun loadGreyConfig(consumer: ResultConsumer?) {
        // Without the "uuid" header nothing is requested on this pass; the retry is posted to the
        // main handler after 10000 ms (10 s).
        if (!NetClientHolder.headers.containsKey("uuid")) {
            EnvManager.mainHandler.postDelayed(DispatchRunnable(consumer, 3), 10000L)
            return
        }
        // network first, then cache
        fetchGreyConfig(consumer, NetworkFirstStrategy(3), isSync = false)
    }

    /** Requests the grey config through the given cache strategy and passes the result to [LokiSubscriber] */
    fun fetchGreyConfig(
        consumer: ResultConsumer?,
        cacheStrategy: CacheStrategy,
        isSync: Boolean
    ) {
        val apiCall = repositoryManager.value.obtainService(GreyApi::class.java)
            .getGreyConfig()
        val keyScene = "common_grey_config"
        // keyScene is fixed, so the cache key is always built in this branch. Lowercasing with
        // Locale.ROOT keeps the key the same on every device locale; country "IN" gives a key
        // starting "in_common_grey_config_GET_".
        val nbLocalKey = if (keyScene == "common_grey_config") {
            val url = android.support.v4.media.StringHelpers.join(
                CountryManager.getBaseUrl(),
                "//n/api/intention/common/grey/v1.0.0"
            )
            CountryManager.currentLocale.country.lowercase(Locale.ROOT) + "_common_grey_config_GET_" + url
        } else {
            ""
        }

        val cacheManager = CacheManager.get()
        // The strategy passes on a CachedValue: its response needs data and success; the map is its data.
        val cached = (cacheStrategy.applyStrategy(cacheManager, nbLocalKey, apiCall) as Observable<Any>).compose(AppHelpers.ioToMain<Any>())
        val mapped = ObservableFilter(cached, HomeResponseMapper.pictureIdFilter)
        ObservableMap(ObservableFilter(mapped, HomeResponseMapper.recommendListFilter), HomeResponseMapper.languageMapMapper)
            .subscribe(LokiSubscriber(isSync, consumer, AppContextProvider.getErrorHandler()))
    }

    /** Merged feature switches, or the known switches with their defaults when nothing is set */
    fun getFeatureSwitches(): JSONObject {
        val mergedJson = mergeJson(defaultConfigJson, remoteConfigJson)
        // The fallback runs only when both configs are null or empty, so every getBooleanSwitch
        // call below returns its default: search tracking true, the rest false.
        if (mergedJson.length() > 0) return mergedJson
        return JSONObject().apply {
            put("buyer.search.track", getBooleanSwitch("buyer.search.track", true))
            put("one.setting.card.manage", getBooleanSwitch("one.setting.card.manage", false))
            put("one.cs.zenvivel", getBooleanSwitch("one.cs.zenvivel", false))
            put("one.chat.header", getBooleanSwitch("one.chat.header", false))
            put("one.goods.info.align.new", getBooleanSwitch("one.goods.info.align.new", false))
            put("one.com.vessel.web.offline", getBooleanSwitch("one.com.vessel.web.offline", false))
        }

    }

    /** Read the Boolean switch by key (remote first, then default, then fallback) */
    fun getBooleanSwitch(key: String, default: Boolean): Boolean {
        // Remote wins over default. Values go through toString().toBoolean(), so only a
        // case-insensitive "true" counts; 1 or "yes" read as false.
        remoteConfigJson?.takeIf { it.has(key) }?.let {
            return it.get(key).toString().toBoolean()
        }
        defaultConfigJson?.takeIf { it.has(key) }?.let {
            return it.get(key).toString().toBoolean()
        }
        return default
    }

    fun mergeJson(base: JSONObject?, remote: JSONObject?): JSONObject {
        // Copying base through its string form leaves defaultConfigJson untouched. Remote keys
        // replace whole top-level values, and nested objects are not merged. Two nulls give an
        // empty object.
        val result = if (base == null) JSONObject() else JSONObject(base.toString())
        remote?.keys()?.let { keyIterator ->
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                result.put(key, remote.get(key))
            }
        }
        return result
    }

    /** Publishes the current switches to the web vessel, the vessel cache and the BeeSession */
    fun saveGreyConfig() {
        val enabled = getBooleanSwitch("one.com.vessel.web.offline", false)
        // The value is stored as the string "true" or "false".
        VesselScriptLoader.loadedScripts.put("web_offline_off", enabled.toString())

        val merged = mergeJson(defaultConfigJson, remoteConfigJson)
        VesselCache.extraJson = merged
        BeeSession.instance.put("grey", JSONObjectParcelableWrapper(merged))
        NBClient.reportTracking()
    }
}
