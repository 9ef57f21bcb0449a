/*
 * Produces HomeDataHolder items for the home load, tagged 2 for personalized, 0 for cached and 1
 * for default data. A timestamp with a bucketId, or a prefetched fallbackDto, yields one
 * personalized item and returns. Otherwise a backup path (cache, then default data) runs alongside
 * a personalized request.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import flowcache.withCacheKey
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

internal class LoadFlow(
    private val timestamp: Long?,
    private val bucketId: String?,
) {
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<HomeDataHolder>) {
        // 有时间戳和分桶ID时，直接请求个性化数据
        if (timestamp != null && !bucketId.isNullOrEmpty()) {
            val dto = HomePageRepoCenter.loadIndividuationData(timestamp, bucketId)
            collector.emit(HomeDataHolder(dto, 2))
            return
        }

        // 有预加载的个性化数据时直接使用
        HomePageRepoCenter.fallbackDto?.let {
            collector.emit(HomeDataHolder(it, 2))
            return
        }

        // 2. 读取本地缓存
        val cacheFlow = flow<HomeDto?> {
            // A cacheDto already held wins over loadCacheData. A null from loadCacheData is still
            // emitted, so the backup step switches to default data.
            HomePageRepoCenter.cacheDto?.let {
                emit(it)
                return@flow
            } ?: run {
                val cached = HomePageRepoCenter.loadCacheData()
                emit(cached)
            }
        }

        // 3. 默认接口流 (预加载数据复用)
        val defaultFlow = flow<HomeDto> {
            // 有预加载的默认数据时，取预加载的数据
            HomePageRepoCenter.individuationDto?.let {
                emit(it)
                return@flow
            }
            // A failed default request yields no item at all, so on a cache miss the backup stream
            // can complete empty.
            runCatching {
                withContext(Dispatchers.IO) {
                    LoadDefaultDataTask().run()
                }
            }.getOrNull()?.let {
                emit(it)
            }
        }

        val backUpFlow = cacheFlow.flatMapConcat { cacheDto ->
            // 缓存优先，不需要默认数据的接口
            cacheDto?.let {
                flowOf(HomeDataHolder(it, 0))
            } ?: run {
                defaultFlow.map { HomeDataHolder(it, 1) }
            }
        }

        // The empty catch swallows errors here, so a failed personalized request never cancels the
        // backup stream it is merged with.
        val individuationFlow = flow {
            emit(HomePageRepoCenter.loadIndividuationData(null, null))
        }.withCacheKey(
            cacheKey = ImageLoader.cacheKey("home_new_main_data"),
            cacheStrategy = com.google.android.gms.measurement.internal.NetworkFirstStrategy(4),
        ).map { HomeDataHolder(it, 2) }.catch { }

        // 合并备用数据流与个性化数据流
        val merged = merge(backUpFlow, individuationFlow)
        var fromIndividuation = false
        var fromDefaultFirst = false
        var fromDefaultSecond = false
        // merge collects both streams concurrently, so the collector may get a backup item and a
        // personalized item in either order.
        merged.collect {
            collector.emit(it)
            when (it.type) {
                2 -> fromIndividuation = true
                0 -> fromDefaultFirst = true
                1 -> fromDefaultSecond = true
                else -> {}
            }
        }
    }
}
