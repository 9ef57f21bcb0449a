package app.net

import retrofit2.Retrofit

/** The app's API client over the current base URL, made on first use. */
object AnalyticsHolder {

    @JvmStatic
    val instance: NetClientHolder by lazy { NetClientHolder() }

    /** Its Retrofit, for services made outside the repositories. */
    val apiClient: Retrofit
        get() = instance.retrofit
}
