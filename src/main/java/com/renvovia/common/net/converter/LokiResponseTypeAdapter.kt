package com.renvovia.common.net.converter

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.renvovia.common.net.model.LokiResponse

/**
 * Reads the Loki envelope {"ret", "msg", "data"}: ret becomes code and msg message; an object data
 * is kept as its JSON text for the caller to parse into its own type, JSON null becomes "{}", any
 * other data is left unset. A body that is not an object reads as null.
 */
class LokiResponseTypeAdapter : TypeAdapter<LokiResponse>() {

    override fun read(reader: JsonReader): LokiResponse? {
        val json = JsonParser.parseReader(reader)
        if (!json.isJsonObject) {
            return null
        }
        val obj = json as JsonObject
        return LokiResponse().apply {
            code = obj.get("ret")?.takeUnless { it.isJsonNull }?.asInt
            message = obj.get("msg")?.takeUnless { it.isJsonNull }?.asString
            val dataElement = obj.get("data")
            if (dataElement is JsonObject) {
                data = dataElement.toString()
            } else if (dataElement is JsonNull) {
                data = "{}"
            }
        }
    }

    override fun write(writer: JsonWriter, value: LokiResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ret").value(value.code)
        writer.name("msg").value(value.message)
        writer.name("data")
        val data = value.data
        if (data == null) {
            writer.nullValue()
        } else {
            writer.jsonValue(data)
        }
        writer.endObject()
    }
}
