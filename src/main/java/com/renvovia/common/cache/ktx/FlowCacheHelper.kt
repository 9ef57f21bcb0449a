package com.renvovia.common.cache.ktx

import com.renvovia.cache.cache.CacheTarget
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.CachedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers

object FlowCacheHelper {
  /**
   * 从缓存读取数据
   *
   * @param cacheManager 缓存管理器
   * @param key 缓存键
   * @return Flow 缓存数据
   */
  fun readCache(cacheManager: CacheManager, key: String, isDebug: Boolean): Flow<CachedValue?> {
    // Emits exactly one value per collection. The suspend read runs on the dispatcher given to
    // flowOn, not in the collector's context.
    return flow { emit(cacheManager.readCacheSuspend(key, isDebug)) }.flowOn(Dispatchers.IO)
  }

  /**
   * 读取网络数据并写入缓存
   *
   * @param source 数据源，必须提供
   * @param cacheManager 缓存管理器
   * @param key 缓存键
   * @param cacheTarget 缓存目标
   * @return CacheFlow
   */
  fun readNetAndWriteCache(
    source: Flow<Any?>,
    cacheManager: CacheManager,
    key: String,
    cacheTarget: CacheTarget,
    isDebug: Boolean,
  ): CacheFlow {
    // isDebug is not passed on, so the returned CacheFlow is built the same way in debug and
    // release.
    val cacheResultFlow = CacheFlow(source, key, cacheManager, cacheTarget)
    if (isDebug) {
      // 调试用的挂起 lambda，只创建不执行
      val debugBlock: suspend () -> Unit = {}
    }
    return cacheResultFlow
  }

  /**
   * 读取网络数据并同步写入缓存
   *
   * @param source 数据源，必须提供
   * @param cacheManager 缓存管理器
   * @param key 缓存键
   * @param cacheTarget 缓存目标
   * @return 写入缓存后的数据流
   */

  fun readNetAndWriteCacheSync(
    source: Flow<Any?>,
    cacheManager: CacheManager,
    key: String,
    cacheTarget: CacheTarget,
    isDebug: Boolean,
  ): Flow<Any?> {
    // The write lambda captures key and cacheTarget, so every value it writes lands in the same
    // cache entry.
    val flow = source.onEach { value -> cacheManager.writeCacheSuspend(key, value, cacheTarget) }

    if (isDebug) {
      // 调试用的挂起 lambda，只创建不执行
      val debugBlock: suspend () -> Unit = {}
    }
    return flow
  }
}
