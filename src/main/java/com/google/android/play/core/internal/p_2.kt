package com.google.android.play.core.internal

import com.forter.mobile.fortersdk.w0_2
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.stategy.CacheStrategy
import io.reactivex.rxjava3.core.Observable

/**
 * App code that the shrinker gathered under this name; [kind] picks the part.
 * Kind 26: the cache-only strategy (the start reads the grey config this way): the value cached
 * under the key, and the request is never made. A miss is an error, so no null item is sent.
 */
class p_2(@JvmField val kind: Int) : CacheStrategy {

    override fun applyStrategy(cacheManager: CacheManager, key: String, call: Observable<*>): Observable<*> =
        Observable.create<Any> { emitter ->
            val cached = cacheManager.cache.read(w0_2.T(key))
            if (!emitter.isDisposed) {
                if (cached != null) {
                    emitter.onNext(cached)
                    emitter.onComplete()
                } else {
                    emitter.onError(NoSuchElementException("no cache for key: $key"))
                }
            }
        }
}
