package com.renvovia.common.cache.stategy

/**
 * 仅网络策略中 map 收集器的发射逻辑，执行时总是抛出 NullPointerException
 */
suspend fun AbstractCacheCollector.onlyNetNoCacheMap(result: Any?) {
  // Callers must expect a NullPointerException before anything is emitted.
  throw NullPointerException()
}
