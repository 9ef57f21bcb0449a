package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the shared request headers to every request. The map is read on each call, so a header
 * put later applies to the requests after it; a null or empty value sends no header.
 */
class HeadersInterceptor(private val headers: Map<String, String?>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in HashMap(headers)) {
            if (!value.isNullOrEmpty()) {
                builder.header(name, value)
            }
        }
        return chain.proceed(builder.build())
    }
}
