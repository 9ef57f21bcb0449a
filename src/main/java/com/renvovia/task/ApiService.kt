/*
 * Declares the Retrofit endpoint that posts one TrackingBean as the request body to the /batch
 * path.
 */
package com.renvovia.task

import retrofit2.http.Body
import retrofit2.http.POST
import com.renvovia.task.bean.TrackingBean
import okhttp3.ResponseBody
import retrofit2.Response

interface ApiService {

    @POST("/batch")
    suspend fun logEvent(@Body data: TrackingBean?): Response<ResponseBody>?

}
