package com.google.android.gms.measurement.internal

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.CachedValue
import com.renvovia.common.cache.data.DataResultFrom
import com.renvovia.common.cache.stategy.CacheStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * App code that the shrinker gathered under this name; [kind] picks the part.
 * Kind 3: the network-first strategy (the grey config's refresh): the answer is passed on as
 * coming from the network and written to memory and disk in the background, so the next start
 * can read it from the cache; when the request fails, the cached value is passed on instead, and
 * with no cached value the error.
 */
class NetworkFirstStrategy(@JvmField val kind: Int) : CacheStrategy {

    override fun applyStrategy(cacheManager: CacheManager, key: String, call: Observable<*>): Observable<*> =
        (call as Observable<Any>)
            .map<Any> { value ->
                cacheManager.writeAsObservable(key, value, CacheTarget.MemoryAndDisk)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
                CachedValue(DataResultFrom.Net, key, value, 0L)
            }
            .onErrorResumeNext { error ->
                val cached = cacheManager.cache.read(AppValueHelpers.diskCacheKey(key))
                if (cached != null) Observable.just(cached) else Observable.error(error)
            }
}
