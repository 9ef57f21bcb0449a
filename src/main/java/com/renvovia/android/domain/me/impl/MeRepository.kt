package com.renvovia.android.domain.me.impl

import com.google.android.gms.measurement.internal.d_2
import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.android.libray.paging.PagingBase
import util.DimenUtils
import preload.PreloadModelProvider
import image.ImageLoader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.i2_2
import kotlinx.coroutines.Dispatchers

object MeRepository {
    fun getUserMainInfoData(): Flow<PagingBase> {
        val source = i2_2(`MeRepoImpl$getUserMainInfoData$2`(null))
        // The key is built from a fixed string, so it does not vary by caller or argument.
        val cacheKey = ImageLoader.cacheKey("User_x_main_data")
        // read the cache first, then the network
        val cacheStrategy = d_2(2, null)
        val cached = PreloadModelProvider.withCache(source, cacheKey, cacheStrategy)
        val mapped = SwitchingFlow(cached, 4)
        val results = SwitchingFlow(mapped, 5)
        return DimenUtils.flowOn(i0_2(results, `MeRepoImpl$getUserMainInfoData$5`(null)), Dispatchers.IO)
    }


    /**
     * Unlike the main-info flow, this one has no withCache step, so results come only from the
     * source.
     */
    fun getWishListCountInfo(): Flow<PagingBase> {
        val source = i2_2(`MeRepoImpl$getWishListCountInfo$2`(null))
        val results = SwitchingFlow(source, 6)
        return DimenUtils.flowOn(i0_2(results, `MeRepoImpl$getWishListCountInfo$4`(null)), Dispatchers.IO)
    }

}
