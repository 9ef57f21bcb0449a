/*
 * Builds the app's single OkHttp client and Retrofit instance once, on first access to instance.
 * Construction blocks while a proxy address is fetched on a helper thread. A missing address means
 * no proxy. The client adds a 10 MiB disk cache, header, logging and network interceptors and an
 * event listener. Retrofit then picks converters in the order they are registered.
 */
package com.renvovia.common.net

import app.net.NetClientHolder
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.renvovia.common.net.converter.LokiConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import adapter.AppCallAdapterFactory as CallAdapterFactory
import interceptor.HeadersInterceptor
import network.NetworkInterceptor
import app.net2.GsonRequestConverterFactory as JsonConverterFactory
import app.net2.NullableConverterFactory as ResponseConverterFactory
import app.support.MultiCallback
import java.io.File
import java.net.Proxy
import java.net.SocketAddress
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so Holder.INSTANCE is the only way to get an instance.
 */
class RetrofitHelper private constructor() {

    val headers: HashMap<String, String?>
    val client: OkHttpClient
    val retrofitBuilder: Retrofit.Builder
    @JvmField
    val retrofit: Retrofit

    init {
        val workList = object : ArrayList<String>() {
            init {
                add("api/v2/shop/home/tabs")
                add("api/v3/shop/home/resources")
                add("api/v1/shop/popResource")
            }
        }
        val baseUrl = AppContextHolder.baseUrl
        var address: SocketAddress? = null

        // get() blocks the thread that first touches RetrofitHelper until ProxyAddressFetcher
        // finishes, so that thread waits for the proxy lookup.
        val getSocketAddress: FutureTask<SocketAddress> =
            FutureTask<SocketAddress>(ProxyAddressFetcher())
        Thread(getSocketAddress).start()
        try {
            // On either exception address stays null and the client is built without a proxy.
            address = getSocketAddress.get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        var proxy: Proxy? = null
        if (address != null) {
            proxy = Proxy(Proxy.Type.HTTP, address)
        }
        val cacheFile = File(AppContextHolder.app.cacheDir, "HttpCache")
        // The cache is 1024 * 1024 * 10 = 10,485,760 bytes, kept under cacheDir/HttpCache.
        val cache = Cache(cacheFile, (1024 * 1024 * 10).toLong())

        // The requests carry the app's one header store (NetClientHolder's, which the login and the
        // startup fill); putHeader writes there too.
        headers = HashMap()
        val builder = OkHttpClient.Builder()

        // The connect timeout is 20s, double the 10s read and write timeouts.
        RetrofitConfig.addInterceptor(builder)
            .cache(cache)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .proxy(proxy)//开启代理
            .addInterceptor(HeadersInterceptor(NetClientHolder.headers))
            .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                // As a network interceptor at BODY level, it logs every request and response in
                // full as sent on the wire, including headers.
                level = HttpLoggingInterceptor.Level.BODY
            })

        builder.addNetworkInterceptor(NetworkInterceptor(1))
        builder.eventListenerFactory(MultiCallback(25))
        builder.retryOnConnectionFailure(true)
        val gson = Gson()
        val responseConverterFactory = ResponseConverterFactory()
        val jsonConverterFactory = JsonConverterFactory(gson)
        val callAdapterFactory = CallAdapterFactory()
        client = builder.build()
        // Retrofit asks converter factories in registration order and uses the first non-null
        // converter. So ResponseConverterFactory is tried first, LokiConverterFactory answers only
        // for LokiResponse, and the Gson factory gets whatever remains.
        retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(client)
            addConverterFactory(responseConverterFactory)
            addConverterFactory(LokiConverterFactory())
            addConverterFactory(jsonConverterFactory)
            addCallAdapterFactory(callAdapterFactory)
        }
        retrofit = retrofitBuilder.build()
    }

    companion object {
        // 使用内部类来实现单例模式
        val instance = Holder.INSTANCE
    }

    object Holder {
        @JvmField
        val INSTANCE = RetrofitHelper()
    }

    /**
     * Writes go to both maps, and the running client sees only the NetClientHolder copy.
     */
    fun putHeader(key: String, value: String?) {
        headers.put(key, value)
        NetClientHolder.putHeader(key, value)
    }
}
