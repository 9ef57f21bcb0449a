package eg

import okhttp3.OkHttpClient

/**
 * The one OkHttp client that image loading uses, built on the first registration.
 */
object OkHttpClientHolder {
    @JvmStatic
    var client: OkHttpClient? = null
}
