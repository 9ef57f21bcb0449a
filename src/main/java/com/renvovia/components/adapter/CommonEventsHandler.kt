package com.renvovia.components.adapter

import android.text.TextUtils
import com.google.common.base.f
import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommonEventsHandler {

    suspend inline fun <U,reified V> handleCommonRequestEvent(
        method: String,
        url: String?,
        viewModel: LokiViewModel,
        params: Map<String, Any?>?,
        useNewApi: Boolean = url?.startsWith("n/api/") ?: false,
        showErrToast: Boolean = false
    ): HttpResponse<V>? {
        // A null or empty url returns null before any request, which is what keeps the later url!!
        // from throwing.
        if (TextUtils.isEmpty(url))
            return null
        return kotlin.runCatching {
            // The method match is exact and case-sensitive, so "GET" falls through to null.
            if (method == "get") {
                withContext(Dispatchers.IO) {
                    // GET parameters are sent as strings; null values stay null.
                    val p = params?.mapValues { (_, u) -> u?.asString() }
                    val response: U = viewModel.lifecycleHolder.requestGet(url!!, p)
                    val gson = Gson()
                    return@withContext gson.f<U, V>(response)
                }
            } else if (method == "post") {
                withContext(Dispatchers.IO) {
                    val response = viewModel.lifecycleHolder.requestPost(url!!, params ?: Unit)
                    val gson = Gson()
                    return@withContext gson.f<U, V>(response)
                }
            } else {
              null
            }
        }.onFailure {
            if (showErrToast){
                it.message.toast()
            }
        }.getOrNull()
    }
}
