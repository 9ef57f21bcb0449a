/*
 * Schedules periodic background upload of one directory's log files through WorkManager. upload()
 * builds input data carrying the package and class name of RemoteWorkerService, so UploadWorker
 * runs in that service's process. The same input data also carries the directory, the client class
 * name and the interval. The request needs a connected network and is enqueued as unique work
 * keyed by the directory.
 */
package com.renvovia.android.library.bee.runner.upload

import android.content.ComponentName
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteListenableWorker.ARGUMENT_CLASS_NAME
import androidx.work.multiprocess.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME
import androidx.work.multiprocess.RemoteWorkerService
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.runner.NBLogUploader
import java.util.concurrent.TimeUnit

class WorkerScheduleUploader(
    private val dir: String,
    private val clazz: Class<out NBLogUploader.UploadClient>,
    private val interval: Long = TimeUnit.MINUTES.toSeconds(15)
) :
    NBLogUploader {

    /**
     * Serves as both tag and unique work name, so there is one schedule per directory.
     */
    private val uploadTag = "upload$dir"
    override fun upload() {

        // Targets RemoteWorkerService inside this app's own package.
        val remote = ComponentName(NBConfigHolder.context.packageName, RemoteWorkerService::class.java.name)
        val inputData = Data.Builder().putString(
            ARGUMENT_PACKAGE_NAME,
            remote.packageName
        )
            .putString(ARGUMENT_CLASS_NAME, remote.className)
            .putString("dir", dir)
            .putString("client", clazz.name)
            .putLong("interval", interval)
            .build()
        val request = PeriodicWorkRequest.Builder(
            UploadWorker::class.java,
            interval,
            TimeUnit.SECONDS
        ).addTag(
            uploadTag
        )
            .setInitialDelay(if (BeeConstants.defaultValue.isDebug) 2 else 60, TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(inputData)
            .build()

        // REPLACE cancels any existing schedule with this name and enqueues the new request. Each
        // call therefore restarts the schedule, including the initial delay.
        WorkManager.getInstance(NBConfigHolder.context)
            .enqueueUniquePeriodicWork(uploadTag, ExistingPeriodicWorkPolicy.REPLACE, request)

    }


}
