/*
 * Picks cache layers; MemoryAndDisk is the only value for which both support checks return true.
 */
package com.renvovia.cache.cache

enum class CacheTarget {
    Memory,
    Disk,
    MemoryAndDisk;

    fun supportDisk(): Boolean {
        return this == Disk || this == MemoryAndDisk
    }

    fun supportMemory(): Boolean {
        return this == Memory || this == MemoryAndDisk
    }
}
