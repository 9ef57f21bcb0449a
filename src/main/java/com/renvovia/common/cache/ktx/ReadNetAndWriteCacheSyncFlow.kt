/*
 * Writes a value to the cache as a flow and, if that flow throws, still emits the value marked as
 * from the network.
 */
package com.renvovia.common.cache.ktx

import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.DataResultFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import com.renvovia.common.cache.data.CachedValue

suspend fun readNetAndWriteCacheSyncFlow(
    cacheManager: CacheManager,
    key: String,
    target: CacheTarget,
    value: Any,
): Flow<CachedValue> {
    return KeyedValueFlow(cacheManager.writeAsFlow(key, value, target), key, value)
        .catch {
            // Upstream errors become a normal emission of the value.
            emit(CachedValue(DataResultFrom.Net, key, value, 0L))
        }
}
