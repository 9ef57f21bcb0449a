package com.renvovia.android.libray.paging

/**
 * Result of one load: Data holds what was loaded, Error the failure. Both are PagingBase, so a
 * data source may return either one in place of a PagingParams.
 */
abstract class LoadResult<out T> : PagingBase() {
    class Data<out T>(val data: T?) : LoadResult<T>()

    open class Error<out T>(val throwable: Throwable) : LoadResult<T>()
}
