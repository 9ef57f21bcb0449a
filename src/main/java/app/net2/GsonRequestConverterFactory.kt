/*
 * A Retrofit converter factory that looks up a Gson TypeAdapter for each declared parameter or
 * return type and wraps it in the JSON request or response converter. Annotations are ignored and
 * every type is claimed, so factories consulted after this one are never reached.
 */
package app.net2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class GsonRequestConverterFactory(
    private val gson: Gson,
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        // Mode 0 selects the branch that also passes each parsed response to NetClients.handlers.
        return GsonResponseBodyConverter(gson, adapter, 0)
    }
}
