package domain

import app.net.DomainRegistry
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request to the base URL registered for the name in its "DomainName" header (an API
 * declares it with @Headers("DomainName: domain_lang_api")); the header itself is not sent.
 * Requests without the header, or naming a domain that nothing registered, go out unchanged.
 * mode 1 is the API-domain switch that DomainRegistry installs.
 */
class DomainInterceptor(private val mode: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domainName = request.header(DOMAIN_NAME_HEADER)
        if (mode != 1 || domainName == null) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER)
        val domainUrl = synchronized(DomainRegistry.domainUrls) { DomainRegistry.domainUrls[domainName] }
        if (domainUrl != null) {
            val url = request.url.newBuilder()
                .scheme(domainUrl.scheme)
                .host(domainUrl.host)
                .port(domainUrl.port)
                .build()
            builder.url(url)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val DOMAIN_NAME_HEADER = "DomainName"
    }
}
