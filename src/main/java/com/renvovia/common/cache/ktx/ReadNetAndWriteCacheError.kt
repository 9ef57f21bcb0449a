package com.renvovia.common.cache.ktx

import kotlinx.coroutines.flow.FlowCollector

/**
 * @see [readNetAndWriteCache]
 */
suspend fun FlowCollector<*>.onReadNetAndWriteCacheError(e: Throwable) {
}
