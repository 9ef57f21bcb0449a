/*
 * Converts between a JSON object and a string-to-string map for Gson. Serializing writes JSON null
 * for a null or empty map and otherwise a plain Gson tree. Deserializing keeps the key order by
 * using a LinkedHashMap and turns each value into a string, so nested objects and arrays become
 * their JSON text.
 */
package com.renvovia.library.adapter

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.renvovia.android.library.bee.NBConfigHolder
import java.lang.reflect.Type

@Keep
class StringMapJsonAdapter :
    JsonSerializer<Map<String?, String?>?>,
    JsonDeserializer<Map<String?, String?>?> {
    /**
     * Primitives give their string form, so 5 becomes "5" and true becomes "true". Objects and
     * arrays are rendered with NBConfigHolder.gson, and JsonNull gives an empty string.
     */
    private fun toString(e: JsonElement): String? {
        return when (e) {
            is JsonPrimitive -> e.asString
            is JsonObject -> NBConfigHolder.gson.toJson(e)
            is JsonArray -> NBConfigHolder.gson.toJson(e)
            else -> ""
        }
    }

    override fun serialize(
        src: Map<String?, String?>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // Null and empty maps both come out as JSON null rather than {}.
        if (src.isNullOrEmpty()) {
            return JsonNull.INSTANCE
        }
        return Gson().toJsonTree(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Map<String?, String?> {
        val map: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
        // A null element gives an empty map.
        val jsonObject: JsonObject =
            json?.asJsonObject ?: return map

        for ((key: String, value: JsonElement?) in jsonObject.asMap()) {
            map[key] = value?.let { toString(it) }
        }
        return map
    }
}
