package com.renvovia.android.domain.home

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.common.cache.core.CacheManager
import imageloader.ImageLoader

internal class LoadCacheDataTask {
    suspend fun run(): HomeDto? {
        // First try: read the cached record value as HomeDto
        runCatching {
            // A missing record returns null here; only a value that fails the HomeDto cast reaches
            // the second read, which expects PagingData.
            CacheManager.get().cache.read(AppValueHelpers.diskCacheKey(ImageLoader.cacheKey("home_new_main_data")))?.let { record ->
                record.value as HomeDto?
            }
        }.onSuccess { return it }

        // Second try: read the cached record value as PagingData
        val record = CacheManager.get().cache.read(AppValueHelpers.diskCacheKey(ImageLoader.cacheKey("home_new_main_data")))
        return (record?.value as PagingData<*, *>?)?.result as HomeDto?
    }
}
