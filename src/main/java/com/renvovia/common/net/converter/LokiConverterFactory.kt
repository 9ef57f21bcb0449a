/*
 * Supplies Retrofit with a converter only when the response type is exactly LokiResponse. That
 * converter is backed by a Gson instance with a custom LokiResponse deserializer. The deserializer
 * maps the JSON fields ret, msg and data onto code, message and data, and keeps data as a raw JSON
 * string for later parsing.
 */
package com.renvovia.common.net.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.renvovia.common.net.model.LokiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import app.net2.LokiResponseConverter as LokiResponseBodyConverter
import java.lang.reflect.Type

class LokiConverterFactory : Converter.Factory() {

    companion object {

        /**
         * One Gson is built when the companion is first used and is shared by every converter this
         * factory returns.
         */
        val gson: Gson = GsonBuilder().registerTypeAdapter(
            LokiResponse::class.java, JsonDeserializer<LokiResponse> { json, type, context ->

                var lokiResponse: LokiResponse? = null
                // Any top-level value that is not a JSON object deserializes to null.
                if (json != null && json.isJsonObject) {
                    val asJsonObject = json as JsonObject
                    lokiResponse = LokiResponse().apply {
                        // ret and msg must be present as primitives; a missing key makes get
                        // return null and the asInt/asString call throws.
                        code = asJsonObject.get("ret").asInt
                        message = asJsonObject.get("msg").asString
                        val dataJsonObject = asJsonObject.get("data")
                        // For example, data {"id":1} becomes the string {"id":1} and an explicit
                        // null becomes "{}"; arrays, primitives or an absent key leave data at its
                        // default.
                        if (dataJsonObject is JsonObject) {
                            data = dataJsonObject.toString()
                        } else if (dataJsonObject is JsonNull) {
                            data = "{}"
                        }
                    }
                }
                lokiResponse
            }
        ).create()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The match is by exact class, so subclasses or generic wrappers get null here and
        // Retrofit moves on to the next factory.
        return if (LokiResponse::class.java == type) {
            LokiResponseBodyConverter(gson)
        } else null
    }

}
