/*
 * Base view model whose get and post run Loki requests on the IO dispatcher and turn the reply
 * into an HttpResponse. Each sends through LokiModel's header-tagged calls and passes the
 * LokiResponse with an empty HttpResponse to unwrapResponse. Only when that returns a string is
 * data filled with it, parsed as T.
 */
package com.renvovia.components.base

import android.app.Application
import com.google.common.base.RouteResponseHelpers
import com.google.gson.Gson
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.adapter.asString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LokiViewModel(application: Application) : MvvmBaseViewModel<LokiModel>(application, LokiModel(application)) {
    val lokiModel: LokiModel = lifecycleHolder as LokiModel

    abstract fun initData()

    suspend inline fun <reified T> get(urlPath: String, params: Map<String, Any?>?): HttpResponse<T> =
        withContext(Dispatchers.IO) {
            // Each value becomes its text through asString; null values stay null.
            val stringParams = params?.mapValues { it.value?.asString() }
            val response: LokiResponse = lokiModel.requestGet(urlPath, stringParams)
            val gson = Gson()
            val httpResponse = HttpResponse<T>()
            val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
            if (data != null) {
                // For a String target, get stores response.data, while post stores the unwrapped
                // string.
                httpResponse.data = if (T::class.java == String::class.java) {
                    response.data as T
                } else {
                    // T::class.java is the erased class, so type arguments of T take no part in
                    // parsing.
                    gson.fromJson(response.data, T::class.java)
                }
            }
            httpResponse
        }

    suspend inline fun <reified T> post(urlPath: String, param: Any): HttpResponse<T> =
        withContext(Dispatchers.IO) {
            val response: LokiResponse = lokiModel.requestPost(urlPath, param)
            val gson = Gson()
            val httpResponse = HttpResponse<T>()
            val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
            if (data != null) {
                httpResponse.data = if (T::class.java == String::class.java) {
                    data as T
                } else {
                    gson.fromJson(data, T::class.java)
                }
            }
            httpResponse
        }
}
