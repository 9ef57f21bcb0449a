/*
 * Holds named domain URLs and the interceptor that NetClientHolder adds to the shared OkHttp
 * client.
 */
package app.net

import domain.DomainInterceptor
import java.util.HashMap
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object DomainRegistry {


    internal val domainUrls = HashMap<String, HttpUrl>()
    val domainLock = DomainInterceptor(1)
    var domainLoaded = false


    fun setLangApiDomain(domainUrl: String) {
        // toHttpUrl throws on a malformed URL, so in that case the earlier entry stays in place.
        synchronized(domainUrls) {
            domainUrls["domain_lang_api"] = domainUrl.toHttpUrl()
        }
    }

}
