/*
 * Fills the HomePageRepoCenter fields that LoadFlow reads: individuationDto comes from the default
 * request and fallbackDto from the personalized request. Each field is set only when its module
 * list is non-empty.
 */
package com.renvovia.android.domain.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PrefetchLauncher {
    fun CoroutineScope.prefetchHomePageData(): Job {
        launch {
            // 预加载默认数据
            runCatching {
                withContext(Dispatchers.IO) {
                    LoadDefaultDataTask().run()
                }
            }.getOrNull()?.let {
                if (it.moduleList.isNullOrEmpty()) return@let run {}
                HomePageRepoCenter.individuationDto = it
            }
        }
        // Only this personalized job is returned. The default job still runs in the same scope,
        // but the caller cannot wait on it.
        return launch {
            runCatching {
                // 预加载个性化数据
                HomePageRepoCenter.loadIndividuationData(null, null)
            }.getOrNull()?.let {
                HomePageRepoCenter.prefetchImages(it)
                if (it.moduleList.isNullOrEmpty()) return@let run {}
                HomePageRepoCenter.fallbackDto = it
            }
        }
    }

}
