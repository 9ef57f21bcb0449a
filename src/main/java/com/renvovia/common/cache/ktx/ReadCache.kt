/*
 * Emits the cache entry stored under a key derived from the given key into this collector.
 */
package com.renvovia.common.cache.ktx

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.common.cache.core.CacheManager
import kotlinx.coroutines.flow.FlowCollector
import com.renvovia.common.cache.data.CachedValue

suspend fun FlowCollector<CachedValue>.readCache(
    cacheManager: CacheManager,
    key: String,
    needEmpty: Boolean,
) {
    val cached = cacheManager.cache.read(AppValueHelpers.diskCacheKey(key))
    if (cached != null) {
        emit(cached)
    } else if (!needEmpty) {
        // A miss ends quietly when needEmpty is true; otherwise it fails the flow.
        throw IllegalStateException("cannot find cache for key: $key")
    }
}
