/*
 * Serializes a Retrofit request argument to a UTF-8 JSON request body through the given Gson
 * TypeAdapter, holding all bytes in memory before the body is built.
 */
package app.net2

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class GsonRequestBodyConverter(
    private val gson: Gson,
    private val adapter: TypeAdapter<Any>
) : Converter<Any, RequestBody> {

    override fun convert(value: Any): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes it and the OutputStreamWriter into the buffer; without
        // this, readByteString could miss characters still held by the writers.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
