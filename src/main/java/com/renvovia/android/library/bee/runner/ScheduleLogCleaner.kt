/*
 * Schedules log cleaning for one directory as a periodic WorkManager job that runs CleanWorker
 * every 8 hours. Each clean call cancels that directory's earlier job by tag and enqueues a new
 * one under the same unique name. The directory and the remote service component go to the worker
 * as input data.
 */
package com.renvovia.android.library.bee.runner

import android.content.ComponentName
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkerService
import com.renvovia.android.library.bee.NBConfigHolder
import java.util.concurrent.TimeUnit

internal class ScheduleLogCleaner(private val dir: String) : NBLogCleaner {
    /**
     * Serves as both the work tag and the unique work name, so each directory gets its own
     * schedule.
     */
    private val cleanTag = "clean$dir"
    override fun clean() {
        val className = RemoteWorkerService::class.java.name
        val packageName = NBConfigHolder.context.packageName
        val com = ComponentName(packageName, className)
        // The worker runs through the multiprocess remote worker service of this package
        val inputData = Data.Builder()
                .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME", com.packageName)
                .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME", com.className)
                .putString("dir", dir)
                .build()

        // Cancelling first leaves the earlier job finished, so the KEEP policy below does not hold
        // on to it and the new request is enqueued.
        WorkManager.getInstance(NBConfigHolder.context).cancelAllWorkByTag(cleanTag)
        // The worker reads the directory back from the "dir" key of this input data.
        val request = PeriodicWorkRequestBuilder<CleanWorker>(8, TimeUnit.HOURS).addTag(cleanTag).setInputData(inputData).build()
        WorkManager.getInstance(NBConfigHolder.context).enqueueUniquePeriodicWork(cleanTag, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
