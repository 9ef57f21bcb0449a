package app.network.api

import android.content.Context
import com.google.gson.Gson
import app.net2.GsonRequestConverterFactory as GsonConverterAdapter
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Objects

object ApiServiceFactory {
    /**
     * Builds a Retrofit instance for [baseUrl] backed by an OkHttp client with a
     * 5 MB response cache in the app's cache directory and a Gson converter.
     */
    fun createService(context: Context, baseUrl: String): Retrofit {
        // 5 * 1024 * 1024 = 5,242,880 bytes; the L suffix makes the product a Long, the type Cache
        // takes for its maximum size.
        val cacheSize = 5 * 1024 * 1024L
        val cache: Cache = Cache(context.cacheDir, cacheSize)
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(RequestInterceptor(context))
            .build()
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        val gson = Gson()
        // Responses are converted with this Gson instance.
        builder.addConverterFactory(GsonConverterAdapter(gson))
        builder.client(Objects.requireNonNull(okHttpClient, "client == null"))
        return builder.build()
    }
}
