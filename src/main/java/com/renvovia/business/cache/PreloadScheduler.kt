package com.renvovia.business.cache

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.common.reflect.s_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.net.NetClientHolder
import kotlin.random.Random
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import appcontext.AppContextProvider
import launcher.LauncherRepository

object PreloadScheduler {
    /**
     * Sends the preLoading POST now, then queues a worker to run again later.
     */
    @JvmStatic
    fun schedulePreloading() {
        val client = NetClientHolder.createOkHttpClient()
        val req = s_2()

        // The API environment the app runs against (the stored test one, else the country's prod
        // domain). With no domain mapped for the country the URL is only the path, and OkHttp
        // throws IllegalArgumentException.
        FirebasePerfOkHttpClient.enqueue(
            client.newCall(
                Request.Builder()
                    .url(
                        "${LauncherRepository.instance.getBaseUrl()}/n/api/buyer/guide/user/index/preLoading"
                    )
                    .post("{}".toRequestBody())
                    .build()
            ), req
        )
        // The upper bound of nextLong is exclusive, so the delay is 30 to 59 minutes.
        val preloadTask = OneTimeWorkRequest.Builder(CacheNetHub.PreloadingWorker::class.java)
            .setInitialDelay(
                Random.nextLong(30, 60),
                TimeUnit.MINUTES
            ) // Random delay between 30 and 60 minutes
            .addTag("preLoading")
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // REPLACE cancels pending "preLoading" work, so repeated calls leave one run with a fresh
        // delay.
        WorkManager.getInstance(AppContextProvider.getApplication())
            .enqueueUniqueWork("preLoading",
                ExistingWorkPolicy.REPLACE,
                preloadTask)

    }
    /**
     * The default lazy mode is synchronized, so CacheNetHubRepositoryManager runs at most once,
     * even on concurrent first access.
     */
    @JvmField
    val repositoryManagerLazy = lazy(CacheNetHubRepositoryManager)


}
