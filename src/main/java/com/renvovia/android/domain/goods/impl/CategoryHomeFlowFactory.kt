package com.renvovia.android.domain.goods.impl

import com.google.android.gms.measurement.internal.NetworkFirstStrategy
import com.renvovia.android.domain.goods.dto.CategoryHomeDto
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.common.net.model.HttpResponse
import flowcache.withCacheKey
import imageloader.ImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import utils.DimenUtils
import kotlinx.coroutines.Dispatchers

public class CategoryHomeFlowFactory {
    public fun createCategoryHomeFlow(): Flow<Any?> {
        // The category home data; a failed response ends the flow with its message.
        val source = flow {
            @Suppress("UNCHECKED_CAST")
            val response = GoodsDomainImpl.categoryModel.value.loadCategoryHome() as HttpResponse<CategoryHomeDto>
            if (!response.isSuccess) throw IllegalStateException(response.message)
            emit(response.data)
        }
        // A fixed key means every call reads and writes the same cached entry.
        val cacheKey = ImageLoader.cacheKey("category_new_main_data")
        // Cache strategy: first the cached data, then the network
        val cached = source.withCacheKey(cacheKey, NetworkFirstStrategy(2))
        // Each value reaches the page as a loaded result, and a failure as an error result.
        val mapped = cached.map<CategoryHomeDto?, Any?> { LoadResult.Data(it) }
        return DimenUtils.flowOnDispatcher(mapped.catch { emit(LoadResultError(it)) }, Dispatchers.IO)
    }
}
