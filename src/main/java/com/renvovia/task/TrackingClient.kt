/*
 * Builds one shared Retrofit instance on first access to the object, then turns each JSON string
 * into a TrackingBean and posts it through ApiService. The client, converters and base URL are
 * fixed at that first access, so the track URL is read once and not again.
 */
package com.renvovia.task

import com.google.android.play.core.internal.OkHttpClients
import com.google.gson.Gson
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.task.bean.TrackingBean
import app.net2.GsonRequestConverterFactory
import app.config.FileChooserHolder
import retrofit2.Response
import retrofit2.Retrofit
import adapter.AppCallAdapterFactory
import okhttp3.ResponseBody

/**
 * 客户端
 */
object TrackingClient {

    lateinit var retrofitBuilder: Retrofit.Builder
    lateinit var retrofit: Retrofit


    /**
     * Runs once, on first access to the object; reportEvent reads retrofit, so it must be assigned
     * here.
     */
    init {
        NBConfigHolder.context.run {
            val param = OkHttpParam(this)
            param.readTimeout = 20
            val okHttpClient = OkHttpClients.newClient(param)
            retrofitBuilder = Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(AppCallAdapterFactory())

            retrofitBuilder.addConverterFactory(GsonRequestConverterFactory(Gson()))
            retrofitBuilder.baseUrl(FileChooserHolder.baseTrackUrlCallback())
            retrofit = retrofitBuilder.build()
        }
    }


    /**
     * 上报埋点
     */
    suspend fun reportEvent(reqJson: String?): Response<ResponseBody>? {
        // Gson returns null for a null or empty string, and logEvent takes a nullable body.
        val trackReq = Gson().fromJson(reqJson, TrackingBean::class.java)
        val apiService: ApiService =
            retrofit.create(ApiService::class.java)
        return apiService.logEvent(trackReq)
    }

}
