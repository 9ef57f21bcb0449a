package com.renvovia.common.net

import app.net.DomainRegistry
import okhttp3.OkHttpClient

/**
 * Client-wide configuration of the Retrofit client: adds the domain-switch interceptor, which sends
 * a request carrying a "DomainName" header to the domain registered under that name, and gives the
 * same builder back for chaining.
 */
object RetrofitConfig {
    fun addInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.addInterceptor(DomainRegistry.domainLock)
    }
}
