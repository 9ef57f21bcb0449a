/*
 * A singleton holding the one AppUpgradeModel that AppUpgradeActivity also uses, created on a
 * RepositoryManager2 at first access. startCheck runs a version check on the caller's scope. When
 * info comes back and an activity is current, it routes to "/app-update" with the info bundled.
 * Errors are printed and never rethrown.
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade

import android.app.Activity
import android.os.Bundle
import appcontext.AppContextProvider
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.android.infrastructure.component.biz.appupgrade.model.AppUpgradeModel
import com.renvovia.common.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.RepositoryManager2

object AppUpgradeManager {

    val upgradeModel: AppUpgradeModel

    init {
        AppContextProvider.getContext()
        val repositoryManager = RepositoryManager2()
        upgradeModel = AppUpgradeModel(repositoryManager)
    }

    fun startCheck(scope: CoroutineScope) {
        scope.launch {
            val result = runCatching {
                // A null id asks for the general version info. A cast failure here is caught like
                // a load failure.
                upgradeModel.loadAppVersionInfo(null)?.data as AppUpgradeInfo?
            }

            result.exceptionOrNull()?.printStackTrace()

            result.getOrNull()?.let { info ->
                val activity: Activity = ActivityUtils.currentActivity() ?: return@let
                runCatching {
                    val bundle = Bundle().apply {
                        // The "info" key matches what AppUpgradeActivity reads from its intent.
                        putParcelable("info", info)
                    }
                    // Routing errors are caught and only printed.
                    s_2.navigateTo(activity, "/app-update", bundle = bundle)
                }.exceptionOrNull()?.printStackTrace()
            }

        }
    }
}
