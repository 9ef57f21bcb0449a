package com.renvovia.cache.cache

import com.renvovia.common.cache.data.CachedValue
import com.renvovia.common.cache.data.DataResultFrom
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A cache of values by key in memory and on disk; either level may be absent. [kind] is the
 * cache's kind in the shared class that stood for it (22).
 */
class TwoLevelCache(@JvmField val kind: Int, private val memory: MemoryCache?, private val disk: DiskCache?) {

    /**
     * Memory first, then disk (a disk hit is kept in memory too). Null when neither holds the key
     * or the disk copy can't be read.
     */
    fun read(key: String): CachedValue? {
        memory?.entries?.get(key)?.let { return CachedValue(DataResultFrom.Memory, key, it.value, it.timestamp) }
        val store = disk?.store ?: return null
        val entry = try {
            store.get(key)?.let { snapshot ->
                ObjectInputStream(snapshot.getFile(0).inputStream().buffered()).use { input ->
                    val timestamp = input.readLong()
                    StoredEntry(input.readObject(), timestamp)
                }
            }
        } catch (e: Exception) {
            null
        } ?: return null
        memory?.entries?.put(key, entry)
        return CachedValue(DataResultFrom.Disk, key, entry.value, entry.timestamp)
    }

    /**
     * Writes to the levels the target names that this cache has. The disk takes only
     * Serializable values (or null). True when every such level took the value.
     */
    fun write(key: String, value: Any?, target: CacheTarget): Boolean {
        val entry = StoredEntry(value, System.currentTimeMillis())
        var stored = true
        if (target.supportMemory() && memory != null) {
            memory.entries.put(key, entry)
        }
        if (target.supportDisk() && disk != null) {
            stored = (value == null || value is Serializable) && writeDisk(disk, key, entry)
        }
        return stored
    }

    private fun writeDisk(disk: DiskCache, key: String, entry: StoredEntry): Boolean {
        val editor = try {
            disk.store.edit(key)
        } catch (e: Exception) {
            null
        } ?: return false
        return try {
            ObjectOutputStream(editor.getFile(0).outputStream().buffered()).use { output ->
                output.writeLong(entry.timestamp)
                output.writeObject(entry.value)
            }
            editor.commit()
            true
        } catch (e: Exception) {
            editor.abortUnlessCommitted()
            false
        }
    }
}
