package com.renvovia.common.cache.data

/**
 * A value read from or written to the cache, with where it came from, its key and the time it was
 * stored (0 for a value that has just come from the network).
 */
class CachedValue(
    val from: DataResultFrom,
    val key: String,
    val value: Any?,
    val timestamp: Long,
)
