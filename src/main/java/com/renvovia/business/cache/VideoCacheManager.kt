package com.renvovia.business.cache

/**
 * The app's video caches, each opened on first use: "video" for lists, home and the launcher,
 * "detail/video" for goods details.
 */
object VideoCacheManager {
    val dataSourceFactory = lazy(VideoCacheManagerDataSourceFactory)
    val detailDataSource = lazy(VideoCacheManagerDetailCacheDataSource)
}
