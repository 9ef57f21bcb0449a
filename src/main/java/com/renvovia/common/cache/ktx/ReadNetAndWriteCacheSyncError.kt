package com.renvovia.common.cache.ktx

import kotlinx.coroutines.flow.FlowCollector

/**
 * @see [readNetAndWriteCacheSync]
 */
suspend fun FlowCollector<*>.onReadNetAndWriteCacheSyncError(e: Throwable) {
}
