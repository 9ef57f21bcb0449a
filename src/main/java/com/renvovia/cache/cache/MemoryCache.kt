package com.renvovia.cache.cache

import android.util.LruCache

/** The memory level of a [TwoLevelCache]: the last [maxCount] values written or read, by key. */
class MemoryCache(maxCount: Int) {
    @JvmField
    val entries = LruCache<String, StoredEntry>(maxCount)
}
