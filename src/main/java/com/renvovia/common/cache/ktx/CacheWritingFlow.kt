package com.renvovia.common.cache.ktx

import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.DataResultFrom
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.renvovia.common.cache.data.CachedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * Passes each network value downstream while storing it under key in target.
 */
class CacheWritingFlow(
    private val upstream: FlowCollector<CachedValue>,
    private val key: String,
    private val cacheManager: CacheManager,
    private val target: CacheTarget,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Write to the cache in the background; the net value is passed on right away.
        GlobalScope.launch {
            // Write errors stay inside the launched coroutine and never reach this emit.
            try {
                cacheManager.writeAsFlow(key, value, target)
                    .flowOn(Dispatchers.IO)
                    .collect()
            } catch (e: Exception) {
                // The cache write is best effort; the value has already been passed on.
            }
        }
        // Sent without waiting for the write, so an immediate cache read may still miss.
        upstream.emit(CachedValue(DataResultFrom.Net, key, value, 0L))
    }
}
