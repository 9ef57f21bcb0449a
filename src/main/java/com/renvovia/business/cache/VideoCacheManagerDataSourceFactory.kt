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

internal object VideoCacheManagerDataSourceFactory : () -> DataSourceFactory {

    /**
     * Each call builds a new factory and a new cache; nothing is reused between calls.
     */
    override fun invoke(): DataSourceFactory {
        return DataSourceFactory().apply {
            val application = AppContextProvider.getApplication()
            val cacheDirectory = l_2.g(application, "video")
            // Least-recently-used eviction caps this cache at 200 × 1024 × 1024 = 209,715,200
            // bytes.
            cache = CacheStore(
                cacheDirectory,
                LeastRecentlyUsedEvictor(200L * 1024 * 1024),
                StandaloneDatabaseProvider(application)
            )
            upstreamFactory = AppDataSourceFactory(application,
                CallFetcherFactory(com.google.android.play.core.internal.q_2.d(OkHttpParam(application).apply {
                    enableCache = true
                })))
        }
    }
}
