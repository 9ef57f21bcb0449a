/*
 * A view model that sends a share shorten request through the ShareApi service, which it obtains
 * from its repository manager.
 */
package com.renvovia.business.model

import com.renvovia.business.api.ShareApi
import com.renvovia.business.body.ShareShortenRequest
import com.renvovia.common.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.RepositoryManager2

class ShareModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /**
     * The service lookup and call run on the IO dispatcher, so a caller on the main thread
     * suspends instead of blocking.
     */
    suspend fun shareShorten(request: ShareShortenRequest) = withContext(Dispatchers.IO) {
        (mRepositoryManager as RepositoryManager2).obtainService(ShareApi::class.java)
            .shareShorten(request)
    }
}
