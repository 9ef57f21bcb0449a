package com.renvovia.business.cache

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The cache's network jobs that WorkManager runs. */
object CacheNetHub {

    /**
     * The delayed "preLoading" job: sends the preLoading request again, which queues the next run
     * 30 to 59 minutes later.
     */
    class PreloadingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            PreloadScheduler.schedulePreloading()
            return Result.success()
        }
    }
}
