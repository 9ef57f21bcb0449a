package com.google.android.play.core.internal

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.stategy.CacheStrategy
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import io.reactivex.rxjava3.core.Observable

/**
 * App code that the shrinker gathered under this name; [kind] picks the part.
 * Kind 26: the cache-only strategy (the start reads the grey config this way): the value cached
 * under the key, and the request is never made. A miss is an error, so no null item is sent.
 */
class CacheOnlyStrategy(@JvmField val kind: Int) : CacheStrategy {

    override fun applyStrategy(cacheManager: CacheManager, key: String, call: Observable<*>): Observable<*> =
        Observable.create<Any> { emitter ->
            val cached = cacheManager.cache.read(AppValueHelpers.diskCacheKey(key))
            if (!emitter.isDisposed) {
                if (cached != null) {
                    emitter.onNext(cached)
                    emitter.onComplete()
                } else {
                    emitter.onError(NoSuchElementException("no cache for key: $key"))
                }
            }
        }

    companion object {
        /**
         * The SKU group of [main] that the selected values of all its rows name (their value ids
         * joined by "_" in row order, as the groups' skuGroupValueId); null while a row has no
         * selection, or when no group has that id.
         */
        @JvmStatic
        fun selectedSkuGroup(main: SkuViewMainBean?): SkuGroupBean? {
            val items = main?.skuItemBeanList
            val groups = main?.skuGroupBeanList
            if (items.isNullOrEmpty() || groups.isNullOrEmpty()) return null
            if (items.any { it.selectSkuItemAttributeBean == null }) return null
            val valueId = items.joinToString("_") { it.selectSkuItemAttributeBean.skuValueId.toString() }
            return groups.firstOrNull { it.skuGroupValueId == valueId }
        }
    }
}
