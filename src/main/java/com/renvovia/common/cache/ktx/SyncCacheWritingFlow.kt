/*
 * Turns each Boolean a flow emits into one CachedValue for the fixed key and value, marked as from
 * the network.
 */
package com.renvovia.common.cache.ktx

import com.renvovia.common.cache.data.DataResultFrom
import kotlinx.coroutines.flow.FlowCollector
import com.renvovia.common.cache.data.CachedValue

class SyncCacheWritingFlow(
    private val upstream: FlowCollector<CachedValue>,
    private val key: String,
    private val value: Any,
) : FlowCollector<Boolean> {
    /**
     * The flag's value is ignored.
     */
    override suspend fun emit(flag: Boolean) {
        upstream.emit(CachedValue(DataResultFrom.Net, key, value, 0L))
    }
}
