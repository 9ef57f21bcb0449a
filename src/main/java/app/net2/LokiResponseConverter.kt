/*
 * Converts a response body in one of two ways, chosen by the public constructor used. The Gson
 * form parses the whole body as LokiResponse and closes it. The converter form delegates to the
 * wrapped converter and wraps its result, which may be null, in an Optional.
 */
package app.net2

import com.google.gson.Gson
import com.renvovia.common.net.model.LokiResponse

import java.util.Optional

import okhttp3.ResponseBody

import retrofit2.Converter

class LokiResponseConverter private constructor(
    private val type: Int,
    private val converter: Any
) : Converter<ResponseBody, Any> {

    constructor(gson: Gson) : this(0, gson)
    constructor(converter: Converter<ResponseBody, *>) : this(1, converter)

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): Any? {
        return when (type) {
            0 -> {
                value.use { (converter as Gson).fromJson(
                    value.charStream(),
                    LokiResponse::class.java,
                ) }
            }

            else -> {
                Optional.ofNullable(
                    (converter as Converter<ResponseBody, *>).convert(
                        value
                    )
                )
            }
        }
    }
}
