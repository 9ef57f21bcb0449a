/*
 * Builds one shared OkHttp client and, for each holder, a Retrofit instance on top of it. The
 * companion keeps the client, a connection pool and a header map. createOkHttpClient reads
 * mergeEnabled, customInterceptorFactory and the gzip setting only when it builds the client, so
 * these must be set before the first call, and the first NetClientHolder construction makes that
 * call. Each holder then reads the base URL and wires converters and a call adapter onto that
 * client.
 */
package app.net

import adapter.AppCallAdapterFactory
import app.net2.NetClients
import app.net3.CustomInterceptor
import app.net3.HeaderInterceptor
import app.support.MultiCallback
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.common.net.merge.MergeHolder
import launcher.LauncherRepository
import network.NetworkInterceptor
import common.CommonInterceptor
import appcontext.AppContextProvider
import java.util.concurrent.ConcurrentHashMap
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetClientHolder {

    companion object {

        var client: OkHttpClient? = null
        /**
         * Kept outside the client, so a client rebuilt after client is set back to null reuses
         * this pool.
         */
        private val connectionPool = ConnectionPool()
        @JvmField
        var mergeEnabled = true
        /** Sees each response; the startup hands in the shutdown fallback's check. */
        var fallbackCallback: ((okhttp3.Response) -> Unit)? = null
        val headers = ConcurrentHashMap<String, String>()

        /**
         * ConcurrentHashMap rejects null values, so a null value removes the key instead;
         * putHeader("x", null) drops header x.
         */
        fun putHeader(key: String, value: String?) {
            if (value != null) {
                headers[key] = value
            } else {
                headers.remove(key)
            }
        }

        fun createOkHttpClient(): OkHttpClient {
            // Built once and cached; later calls return the same client, and changes to the flags
            // below no longer affect it.
            if (client == null) {
                val okhttpParams = OkHttpParam(AppContextProvider.getContext())
                okhttpParams.enableRetry = true
                okhttpParams.cacheName = "HttpCache"
                okhttpParams.enableStetho = true
                okhttpParams.enableCache = true
                okhttpParams.enableLogging = true
                okhttpParams.enableHttp2 = true
                okhttpParams.enableGzip = AppContextProvider.gzipEnabled
                // Application interceptors run in the order added: the header interceptor first,
                // then the common one.
                val headerInterceptor = HeaderInterceptor(headers)
                okhttpParams.interceptors.add(headerInterceptor)
                okhttpParams.interceptors.add(CommonInterceptor());
                val netRequestInterceptor = NetworkInterceptor(1)
                okhttpParams.netInterceptors.add(netRequestInterceptor)
                // Copied to a local so the null check and the use see the same value.
                val factory = customInterceptorFactory
                if (factory != null) {
                    val customInterceptor = CustomInterceptor(factory)
                    okhttpParams.netInterceptors.add(customInterceptor)
                }
                // The merge interceptor runs after NetworkInterceptor and the optional custom one,
                // in that order.
                if (mergeEnabled) {
                    okhttpParams.netInterceptors.add(MergeHolder.mergeInterceptor.value)
                }
                val clientBuilder: OkHttpClient.Builder =
                    com.google.android.play.core.internal.OkHttpClients.newBuilder(okhttpParams)
                // addInterceptor appends, so domainLock runs after any application interceptors
                // the builder already holds from the params.
                clientBuilder.addInterceptor(DomainRegistry.domainLock)
                clientBuilder.connectionPool(connectionPool)
                clientBuilder.eventListenerFactory(MultiCallback(25))
                clientBuilder.retryOnConnectionFailure(true)
                client = clientBuilder.build()
            }
            return client!!
        }

        var customInterceptorFactory: ((json: String) -> Boolean)? = null
    }

    val retrofitBuilder: Retrofit.Builder
    var retrofit: Retrofit

    init {

        // Read when the holder is made, so the environment stored by then applies.
        val baseUrl = LauncherRepository.instance.getBaseUrl()
       // Every holder gets its own Retrofit, but all of them share the one client.
       val client = createOkHttpClient()
        val callAdapterFactory = AppCallAdapterFactory()

        // Retrofit asks converter factories in the order added, so the nullable factory is
        // consulted first and Gson last.
        retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                NetClients.nullableConverterFactory
            )
            .addConverterFactory(NetClients.serviceFactory)
            .addConverterFactory(NetClients.gsonClient)
            .addCallAdapterFactory(callAdapterFactory)

        retrofit = retrofitBuilder.build()
    }

}
