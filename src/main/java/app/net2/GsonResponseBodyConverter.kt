/*
 * Parses a response body with a Gson TypeAdapter and rejects bodies with content after the first
 * JSON value. Mode 0 also passes each result to NetClients.handlers, while any other mode only
 * parses. Both branches close the body, even when parsing throws.
 */
package app.net2

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter

class GsonResponseBodyConverter(
    private val gson: Gson,
    private val adapter: TypeAdapter<Any>,
    private val mode: Int,
) : Converter<ResponseBody, Any> {
    @kotlin.Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        return when (mode) {
            0 -> {
                val any = value.use { value ->
                    val jsonReader = gson.newJsonReader(value.charStream())
                    val read: Any = adapter.read(jsonReader)
                    // Trailing content, such as a second object after the first, fails here
                    // instead of being silently dropped.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    // every parsed response is passed to the registered handlers
                    for (handler in NetClients.handlers) {
                        // Handlers run in list order before the value is returned; if one throws,
                        // the rest are skipped and the call fails.
                        handler.handle(read)
                    }
                    read
                }
                any
            }

            else -> {
                val jsonReader = gson.newJsonReader(value.charStream())
                try {
                    val read = adapter.read(jsonReader)
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    read
                } finally {
                    value.close()
                }
            }
        }
    }
}
