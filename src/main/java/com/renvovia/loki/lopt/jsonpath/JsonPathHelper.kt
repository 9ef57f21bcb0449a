/*
 * Wraps one JSON string for JsonPath queries. The string is parsed once, with the default
 * configuration, when the object is built, and read runs paths against that stored tree.
 * getDocumentContext parses the string again on every call.
 */
package com.renvovia.loki.lopt.jsonpath

import com.google.android.gms.common.internal.Preconditions
import com.jayway.jsonpath.InvalidJsonException
import com.jayway.jsonpath.PathNotFoundException
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.DocumentContext
import com.jayway.jsonpath.Predicate
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.spi.json.JsonProvider

class JsonPathHelper constructor(private val json: String) {

    private val configuration: Configuration = Configuration.defaultConfiguration()
    private val jsonProvider: JsonProvider = configuration.jsonProvider()

    /**
     * Stays null when the text throws InvalidJsonException, so building the helper never fails on
     * bad JSON.
     */
    private val document = try {
        jsonProvider.parse(json)
    } catch (e: InvalidJsonException) {
        null
    }

    fun getDocumentContext(): DocumentContext {
        Preconditions.checkNotEmpty(json, "json string can not be null or empty")
        return JsonPath.using(configuration).parse(configuration.jsonProvider().parse(json))
    }

    fun <T> read(pattern: String, vararg filters: Predicate): T? {

        return try {
            val defaultConfiguration = Configuration.defaultConfiguration()
            // Throws IllegalStateException when the parse above failed, and nothing here catches
            // it; only a missing path makes read return null.
            checkNotNull(document) { "json object can not be null" }
            JsonPath.using(defaultConfiguration).parse(document).read<T>(pattern, *filters)
        } catch (e: PathNotFoundException) {
            null
        }
    }
}
