package com.renvovia.components.base

import android.app.Application
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.LokiResponse
import repository.RepositoryManager2

class LokiModel(application: Application) : BaseViewModel(RepositoryManager2()) {
    /**
     * Resolved on the first request, then reused for every later call.
     */
    private val service by lazy {
        mRepositoryManager.getService<LokiApi>()
    }

    suspend fun requestGet(urlPath: String, params: Map<String, String?>?): LokiResponse {
        return service.newGet(urlPath, params)
    }

    suspend fun requestPost(urlPath: String, param: Any): LokiResponse {
        return service.newPost(urlPath, param)
    }
}
