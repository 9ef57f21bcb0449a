/*
 * Gson adapter between a JSON object and a string-keyed map whose values are JsonElements. Reading
 * exposes the object's members as a map, and writing copies each map entry into a new JsonObject,
 * so the two directions carry the same members.
 */
package com.renvovia.loki.lopt.json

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
import java.lang.reflect.Type

class StringMapJsonAdapter :
        JsonSerializer<Map<String, Any>>, JsonDeserializer<Map<String, Any>> {

    private val gson = Gson()

    private fun toString(e: JsonElement): String = when (e) {
        is JsonPrimitive -> e.asString
        is JsonObject -> gson.toJson(e)
        is JsonArray -> gson.toJson(e)
        else -> ""
    }

    /**
     * A null element yields an empty map, while a non-object element such as an array or primitive
     * makes asJsonObject throw.
     */
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
    ): Map<String, Any> = json?.asJsonObject?.asMap() ?: mapOf()

    override fun serialize(
            src: Map<String, Any>?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?,
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val obj = JsonObject()
        // Each value must already be a JsonElement, as deserialize produces; any other type fails
        // this cast.
        src.forEach { (key, value) ->
            obj.add(key, value as JsonElement)

        }
        return obj
    }
}
