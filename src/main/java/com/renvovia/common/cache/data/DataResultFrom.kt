package com.renvovia.common.cache.data

/**
 * Where a CachedValue came from; fresh network results are always tagged Net.
 */
enum class DataResultFrom {
    Net, // 从网络中获取
    Memory, // 从内存中获取
    Disk; // 从磁盘中获取

    companion object
}
