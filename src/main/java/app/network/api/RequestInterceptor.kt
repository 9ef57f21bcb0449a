package app.network.api

import android.content.Context
import chooser.FileChooserHolder
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the service's response cache answer while the device is offline: without a connection a
 * request is sent with FORCE_CACHE, so a cached answer comes back (or a 504 when there is none).
 */
class RequestInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!FileChooserHolder.isNetworkAvailable(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
