/*
 * Uploads one log file from a worker: the file at the input path is renamed with an .upload
 * suffix, passed to an upload client built by reflection from the "client" class name, and deleted
 * on success. Failures retry while runAttemptCount is under RETRY_TIMES, then restore the old name
 * and fail.
 */
package com.renvovia.android.library.bee.runner

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker

import java.io.File

class BeeLogUploadWorker(context: Context, private val workerParams: WorkerParameters) :
    RemoteCoroutineWorker(context, workerParams) {
    companion object{
        const val RETRY_TIMES = 3
    }

    override suspend fun doRemoteWork(): Result {
        val fileClient = workerParams.inputData.getString("client")
        val filePath = inputData.getString("worker_key_log_file_path")
        if (filePath.isNullOrEmpty() || fileClient.isNullOrEmpty()) {
            return Result.failure()
        }
        val file = File(filePath)
        var newFile = File("$filePath.upload")
        //改名失败则直接上传原文件
        if (file.exists() && !file.renameTo(newFile)) {
            newFile = file
        }
        val uploadResult = if (!newFile.exists()) {
            return Result.failure()
        } else {
            (Class.forName(fileClient).newInstance() as NBLogUploader.UploadClient).uploadFile(newFile)
        }
        if (runAttemptCount < RETRY_TIMES && !uploadResult) {
            return Result.retry()
        }
        if (!uploadResult) {
            //上传失败，恢复原文件名
            newFile.renameTo(file)
            return Result.failure()
        }
        newFile.delete()
        return Result.success()
    }
}
