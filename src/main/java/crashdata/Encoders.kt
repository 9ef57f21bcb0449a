/*
 * Serializes any value with one shared Gson and writes the JSON bytes to a stream; ENCODER is the
 * only instance.
 */
package crashdata

import com.google.gson.Gson
import java.io.IOException
import java.io.OutputStream

/** Writes log events as UTF-8 JSON. */
class Encoders private constructor() {

    private val gson = Gson()

    @Throws(IOException::class)
    fun s(stream: OutputStream, value: Any?) {
        stream.write(gson.toJson(value).toByteArray(Charsets.UTF_8))
    }

    companion object {
        @JvmField
        val ENCODER = Encoders()
    }
}
