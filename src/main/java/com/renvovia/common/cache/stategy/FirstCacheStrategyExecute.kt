/*
 * Defines an internal suspending extension on AbstractCacheStrategy that takes a collector, source
 * flow, cache manager and key, and reads none of them.
 */
package com.renvovia.common.cache.stategy

import com.renvovia.common.cache.core.CacheManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 优先缓存策略 execute 中向收集器发射数据的逻辑，执行时总是抛出 NullPointerException
 */
internal suspend fun AbstractCacheStrategy.firstCacheStrategyExecute(
  collector: FlowCollector<Any?>,
  source: Flow<Any?>,
  cacheManager: CacheManager,
  key: String,
) {
  throw NullPointerException()
}
