/*
 * Turns a JSON array into a list of resource items with Gson, choosing each item's type by which
 * key its object holds. deserialize passes each array element through parseResource, so the output
 * has one entry per element, in the same order. A null or non-array input yields an empty list.
 */
package com.renvovia.android.domain.home.dto

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
class ResourceDataJsonDeserializer : JsonDeserializer<List<ResourceData>> {
    private val gson : Gson = Gson()

    // Objects with "goodsId" are goods, objects with "material" are images; anything else maps to ResourceDataNull
    private fun parseResource(element : JsonElement?): ResourceData {
        return if (element != null && element.isJsonObject) {
            val asJsonObject = element.asJsonObject
            // goodsId is checked before material, so an object holding both keys is read as goods.
            if (asJsonObject.has("goodsId")){
                // A goods object that Gson fails to read becomes ResourceDataNull instead of
                // failing the whole list.
                runCatching { gson.fromJson(asJsonObject, ResourceGoodsData::class.java) }.getOrDefault(ResourceDataNull)
            } else if (asJsonObject.has("material")) {
                runCatching { gson.fromJson(asJsonObject, ResourceImageData::class.java) }.getOrDefault(ResourceDataNull)
            } else {
                ResourceDataNull
            }
        } else {
            ResourceDataNull
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = if (json != null && json.isJsonArray) {
        json.asJsonArray.map {
            parseResource(it)
        }.toList()
    } else {
        emptyList()
    }
}
