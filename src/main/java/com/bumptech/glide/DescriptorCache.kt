/*
 * Caches values per serial descriptor in two levels: the outer map is keyed by descriptor, and
 * each inner map holds one value under the shared CachedValuesKey key. getOrPut reads through get
 * and only computes a value on a miss.
 */
package com.bumptech.glide

import java.util.AbstractMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorCache {
    @JvmField
    val map: AbstractMap<Any, Any>

    constructor() {
        // (8 / 0.75 + 1) is about 11.67, so the initial capacity truncates to 11.
        map = LinkedHashMap((8 / 0.75f + 1.0f).toInt())
    }

    constructor(kind: Int) {
        // Kind 1 and any unlisted kind give a plain HashMap, 3 keeps insertion order, and 4 gives
        // a ConcurrentHashMap with initial capacity 1.
        map = when (kind) {
            1 -> HashMap<Any, Any>()
            3 -> LinkedHashMap<Any, Any>()
            4 -> ConcurrentHashMap<Any, Any>(1)
            else -> HashMap<Any, Any>()
        }
    }

    fun get(serialDescriptor: SerialDescriptor): Any? {
        val key = kotlinx.serialization.json.internal.CachedValuesKey.key
        val values = map[serialDescriptor] as Map<Any?, Any?>?
        return values?.get(key)
    }

    fun getOrPut(serialDescriptor: SerialDescriptor, defaultValue: () -> Any): Any {
        val key = kotlinx.serialization.json.internal.CachedValuesKey.key
        val cached = get(serialDescriptor)
        // defaultValue never returns null, so a null here always means no value has been stored
        // yet for this descriptor.
        if (cached != null) {
            return cached
        }
        val newValue = defaultValue()
        // The inner map is created on the first store for a descriptor and reused for later
        // stores.
        val values = map.getOrPut(serialDescriptor) { ConcurrentHashMap<Any, Any>(1) } as MutableMap<Any, Any>
        values[key] = newValue
        return newValue
    }
}
