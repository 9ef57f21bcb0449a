package com.renvovia.components.base

import android.app.Application
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.adapter.asString
import repository.RepositoryManager2

class LokiModel(application: Application) : BaseViewModel(RepositoryManager2()) {
    /**
     * Resolved on the first request, then reused for every later call.
     */
    private val service by lazy {
        mRepositoryManager.obtainService(LokiApi::class.java)
    }

    suspend fun requestGet(urlPath: String, params: Map<String, String?>?): LokiResponse {
        return service.newGet(urlPath, params)
    }

    suspend fun requestPost(urlPath: String, param: Any): LokiResponse {
        return service.newPost(urlPath, param)
    }

    /**
     * A GET to the new API's host when [useNewApi], else to the app's own; each parameter goes as
     * its text (a JSON primitive as its value).
     */
    suspend fun requestGet(urlPath: String, params: Map<*, *>?, useNewApi: Boolean): LokiResponse {
        val query = params?.entries?.associate { (key, value) -> key.toString() to value?.asString() }
        return if (useNewApi) service.newGet(urlPath, query) else service.get(urlPath, query)
    }

    /** A POST to the new API's host when [useNewApi], else to the app's own; no body posts as {}. */
    suspend fun requestPost(urlPath: String, param: Any?, useNewApi: Boolean): LokiResponse {
        val body = param ?: Unit
        return if (useNewApi) service.newPost(urlPath, body) else service.post(urlPath, body)
    }
}
