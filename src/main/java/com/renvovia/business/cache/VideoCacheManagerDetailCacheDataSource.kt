package com.renvovia.business.cache

import com.renvovia.android.library.http.client.OkHttpParam
import e4.AppDataSourceFactory
import f4.CacheStore
import f4.DataSourceFactory
import f4.LeastRecentlyUsedEvictor
import io.grpc.internal.l_2
import s2.StandaloneDatabaseProvider
import app.network2.CallFetcherFactory
import appcontext.AppContextProvider

internal object VideoCacheManagerDetailCacheDataSource : () -> DataSourceFactory {

    /**
     * Each call builds a new factory and a new cache; nothing is reused between calls.
     */
    override fun invoke(): DataSourceFactory {
        return DataSourceFactory().apply {
            val application = AppContextProvider.getApplication()
            val cacheDirectory = l_2.g(application, "detail/video")
            // Uses "detail/video", apart from the "video" cache, with a cap of 300 × 1024 × 1024 =
            // 314,572,800 bytes.
            cache = CacheStore(
                cacheDirectory,
                LeastRecentlyUsedEvictor(300L * 1024 * 1024),
                StandaloneDatabaseProvider(application)
            )
            upstreamFactory = AppDataSourceFactory(application,
                CallFetcherFactory(com.google.android.play.core.internal.q_2.d(OkHttpParam(application).apply {
                    enableCache = true
                })))
        }
    }

}
