/*
 * Serialize-only Gson adapter that emits the wrapped JSONObject as a Gson tree by reparsing its
 * string form.
 */
package com.renvovia.business.router

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

@Keep
class JSONObjectParcelableWrapperAdapter : JsonSerializer<JSONObjectParcelableWrapper> {
    override fun serialize(
        src: JSONObjectParcelableWrapper?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null source serializes as {} rather than JSON null.
        return JsonParser.parseString(
            src?.jsonObject?.toString() ?: "{}"
        )
    }

}
