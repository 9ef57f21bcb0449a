/*
 * Wraps the upgrade API call for view-model code. It gets the AppUpgradeApi service from the
 * repository manager and runs the request on the IO dispatcher rather than the caller's thread.
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade.model

import com.renvovia.android.infrastructure.component.biz.appupgrade.api.AppUpgradeApi
import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse

import repository.RepositoryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpgradeModel(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    /**
     * The caller suspends until the request finishes. The nullable id is passed through unchanged,
     * and the returned wrapper may itself be null.
     */
    suspend fun loadAppVersionInfo(id: Int?): HttpResponse<AppUpgradeInfo>? {
        // Runs the request in the coroutine context given as second argument
        return withContext(block = {
            mRepositoryManager.obtainService(
                AppUpgradeApi::class.java
            ).getAppVersionInfo(id)
        }, context = Dispatchers.IO)
    }
}
