package com.renvovia.android.library.bee.runner

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import java.io.File

/**
 * The periodic work ScheduleLogCleaner enqueues for one log directory: runs in the process hosting
 * RemoteWorkerService and drops the directory's ".bee" files older than
 * ExpiredLogCleaner.EXPIRE_MILLIS. A missing directory argument ends the run successfully, so the
 * schedule goes on.
 */
internal class CleanWorker(context: Context, private val workerParams: WorkerParameters) :
    RemoteCoroutineWorker(context, workerParams) {

    override suspend fun doRemoteWork(): Result {
        val dir = workerParams.inputData.getString("dir") ?: return Result.success()
        val now = System.currentTimeMillis()
        File(dir).walk().maxDepth(1)
            .filter { it.isFile && it.name.endsWith(LogRunner.LOG_EXT) }
            .filter { now - it.lastModified() > ExpiredLogCleaner.EXPIRE_MILLIS }
            .forEach { it.delete() }
        return Result.success()
    }
}
