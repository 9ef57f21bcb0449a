/*
 * Supplies a response converter only when the declared type is exactly LokiResponse. Otherwise it
 * returns null so Retrofit asks the next factory. Parsing uses a shared Gson with
 * LokiResponseTypeAdapter registered.
 */
package app.net2

import com.google.gson.GsonBuilder
import com.renvovia.common.net.converter.LokiResponseTypeAdapter
import com.renvovia.common.net.model.LokiResponse

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class LokiConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // This is an exact class match, so subclasses fall through to null.
        return if (LokiResponse::class.java == type) {
            LokiResponseConverter(GSON)
        } else {
            null
        }
    }

    companion object {
        val GSON = GsonBuilder()
            .registerTypeAdapter(LokiResponse::class.java, LokiResponseTypeAdapter())
            .create()
    }
}
