package com.renvovia.android.domain.goods.impl

import com.google.android.gms.measurement.internal.d_2
import image.ImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.i2_2
import preload.PreloadModelProvider
import utils.DimenUtils
import kotlinx.coroutines.Dispatchers

public class CategoryHomeFlowFactory {
    public fun createCategoryHomeFlow(): Flow<Any?> {
        val source = i2_2(`CategoryRepoImpl$getCategoryHomeData$2`(null))
        // A fixed key means every call reads and writes the same cached entry.
        val cacheKey = ImageLoader.buildCacheKey("category_new_main_data")
        // Cache strategy: first the cached data, then the network
        val cached = PreloadModelProvider.cacheFlow(source, cacheKey, d_2(2, null))
        // Stage 0 wraps the cached flow first, then stage 1; swapping them changes the order
        // applied.
        val mapped = MappedFlow(MappedFlow(cached, 0), 1)
        return DimenUtils.flowOnDispatcher(i0_2(mapped, `CategoryRepoImpl$getCategoryHomeData$5`(null)), Dispatchers.IO)
    }
}
