package app.net3

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the text of each response body to the check that the app installed
 * (NetClientHolder.customInterceptorFactory); the response goes on unchanged.
 */
class CustomInterceptor(private val check: (json: String) -> Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        check(response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
