package com.renvovia.cache.cache

import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.File

/**
 * The disk level of a [TwoLevelCache]: values in [dir], at most [maxSize] bytes, the least
 * recently used dropped first. A new [appVersion] starts the directory afresh. The directory is
 * opened on first use.
 */
class DiskCache(@JvmField val dir: File, @JvmField val appVersion: Int, @JvmField val maxSize: Long) {
    val store: DiskLruCache by lazy { DiskLruCache.open(dir, appVersion, 1, maxSize) }
}
