package common

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API client's interceptor after the header one; the checkout names no headers or rules for
 * it, so requests go through as they are.
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
