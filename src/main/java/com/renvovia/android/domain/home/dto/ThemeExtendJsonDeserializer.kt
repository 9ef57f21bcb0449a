/*
 * Turns a theme's extend value into a ThemeExtend, whether it arrives as a JSON object or as a
 * string holding JSON, and returns null for JSON null, other shapes or input that fails to parse.
 */
package com.renvovia.android.domain.home.dto

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
class ThemeExtendJsonDeserializer : JsonDeserializer<ThemeExtend> {

    /**
     * A separate default Gson parses the value, so adapters registered on the caller's Gson and
     * the passed context are not used.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ThemeExtend? {
        if (json == null || json.isJsonNull) return null

        if (json.isJsonObject) {
            return try {
                // A parse failure becomes null, so a bad extend value leaves only that field null.
                gson.fromJson(json, ThemeExtend::class.java)
            } catch (e: Throwable) {
                null
            }
        }

        // The value may also arrive as a JSON document embedded in a string
        if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            return try {
                // For example, the string "{\"goodsSetTitleLeftMargin\":8}" is parsed a second
                // time into a ThemeExtend with that margin.
                gson.fromJson(json.asString, ThemeExtend::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        // Numbers, booleans and arrays end here as null.
        return null
    }
}
