/*
 * Reads two map fields of ComponentRegistry by reflection, once, when the object is first
 * accessed. It exposes them read-only and also as separate mutable copies. If reading or casting a
 * field fails, that map is empty.
 */
package app.floating

import com.renvovia.loki.ComponentRegistry
import java.lang.reflect.Field

/**
 * Loki 字段映射工具：反射读取 ComponentRegistry 的字段 a、b，
 * 读取失败时使用空表，并各保留一份可变副本。
 */
object LokiFieldMaps {

    val stringValues: Map<String, String>
    val intValues: Map<String, Int>
    val stringValuesCopy: MutableMap<String, String>
    val intValuesCopy: MutableMap<String, Int>

    init {
        val allNames = ComponentRegistry.componentClassNames

        val fieldA: Field = ComponentRegistry::class.java.getDeclaredField("componentClassNames")
        val fieldB: Field = ComponentRegistry::class.java.getDeclaredField("componentTypeIds")
        fieldA.isAccessible = true
        fieldB.isAccessible = true

        // The cast only checks that the value is a Map; the key and value types are not verified
        // at runtime.
        @Suppress("UNCHECKED_CAST")
        stringValues = try {
            fieldA.get(ComponentRegistry::class.java) as Map<String, String>
        } catch (e: Exception) {
            // Any exception while reading or casting leaves an empty map, so later lookups find
            // nothing instead of failing.
            mutableMapOf()
        }

        @Suppress("UNCHECKED_CAST")
        intValues = try {
            fieldB.get(ComponentRegistry::class.java) as Map<String, Int>
        } catch (e: Exception) {
            mutableMapOf()
        }

        // toMutableMap builds new maps, so edits to the copies never change stringValues or
        // intValues.
        stringValuesCopy = stringValues.toMutableMap()
        intValuesCopy = intValues.toMutableMap()
    }
}
