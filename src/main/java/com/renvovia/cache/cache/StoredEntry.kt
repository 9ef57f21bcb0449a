package com.renvovia.cache.cache

/** A cached value with the time it was written (ms). */
class StoredEntry(@JvmField val value: Any?, @JvmField val timestamp: Long)
