/*
 * Supplies ExoPlayer cache data source factories for detail-page video. Each invoke returns a new
 * CacheDataSource factory sharing one SimpleCache under detail/video, a different folder from the
 * list-video cache, so both caches can be open together. Misses are fetched through an
 * OkHttp-backed upstream.
 */
package com.renvovia.business.cache

import com.renvovia.android.library.http.client.OkHttpParam
import com.google.android.exoplayer2.upstream.DefaultDataSource.Factory as AppDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache as CacheStore
import com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory as DataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor as LeastRecentlyUsedEvictor
import io.grpc.internal.CacheDirAndLogHelpers
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory as CallFetcherFactory
import appcontext.AppContextProvider

internal object VideoCacheManagerDetailCacheDataSource : () -> DataSourceFactory {

    /**
     * Null until the first invoke, then reused, because ExoPlayer's SimpleCache refuses a second
     * instance on the same folder.
     */
    private var cacheStore: CacheStore? = null

    /**
     * Each call builds a new factory; the cache is created once and reused between calls.
     */
    @Synchronized
    override fun invoke(): DataSourceFactory {
        // Synchronized, so concurrent first calls can't both see a null cacheStore and open two
        // caches on one directory.
        return DataSourceFactory().apply {
            val application = AppContextProvider.getApplication()
            val cacheDirectory = CacheDirAndLogHelpers.diskCacheDir(application, "detail/video")
            // The evictor drops least recently used data once the total passes 300L * 1024 * 1024
            // = 314,572,800 bytes.
            setCache(cacheStore ?: CacheStore(
                cacheDirectory,
                LeastRecentlyUsedEvictor(300L * 1024 * 1024),
                StandaloneDatabaseProvider(application)
            ).also { cacheStore = it })
            // Data not in the cache is fetched through this upstream and written into the cache.
            setUpstreamDataSourceFactory(AppDataSourceFactory(application,
                CallFetcherFactory(com.google.android.play.core.internal.OkHttpClients.newClient(OkHttpParam(application).apply {
                    enableCache = true
                }))))
        }
    }

}
