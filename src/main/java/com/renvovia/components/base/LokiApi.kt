/*
 * Retrofit calls to Loki endpoints, each a suspend GET or POST returning a LokiResponse, in a
 * header-tagged pair and a plain pair.
 */
package com.renvovia.components.base

import com.renvovia.common.net.model.LokiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface LokiApi {

    /**
     * encoded = true puts the path into the URL as given, so its slashes are not escaped.
     */
    @GET("{path}")
    @Headers("DomainName: domain_name_new_api")
    suspend fun newGet(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String?>?
    ): LokiResponse

    /**
     * The body is written by whichever Retrofit converter is in use.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("{path}")
    suspend fun newPost(
        @Path(value = "path", encoded = true) path: String,
        @Body param: Any,
    ): LokiResponse

    /** [newGet] to the app's own API host (no DomainName header). */
    @GET("{path}")
    suspend fun get(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String?>?
    ): LokiResponse

    /** [newPost] to the app's own API host (no DomainName header). */
    @POST("{path}")
    suspend fun post(
        @Path(value = "path", encoded = true) path: String,
        @Body param: Any,
    ): LokiResponse
}
