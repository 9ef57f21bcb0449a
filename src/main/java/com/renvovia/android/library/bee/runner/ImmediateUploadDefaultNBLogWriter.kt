/*
 * Writes each log object like DefaultNBLogWriter and then schedules that one file for upload.
 * write queues the work on the shared executor, writeAsync writes the file, and upload enqueues a
 * one-time BeeLogUploadWorker through RemoteWorkManager, to run only with a connected network. The
 * worker gets the file path and the upload client's class name as input data.
 */
package com.renvovia.android.library.bee.runner

import android.content.ComponentName

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import androidx.work.multiprocess.RemoteWorkerService

import com.renvovia.android.library.bee.BeeConstants

import java.io.File

/**
 * clazz is passed to the worker by name and created there with Class.forName(...).newInstance(),
 * so it needs a public no-argument constructor.
 */
class ImmediateUploadDefaultNBLogWriter(
    private val dir: String,
    private val clazz: Class<out NBLogUploader.UploadClient>
) : DefaultNBLogWriter(dir) {

    companion object {
        fun writeAsync(writer: ImmediateUploadDefaultNBLogWriter, any: Any) {
            val dir = File(writer.dir)
            try {
                writer.upload(
                    writer.writeFile(
                        BeeConstants.GSON.toJson(any),
                        dir,
                        "${System.currentTimeMillis()}${
                            logIndex.getAndIncrement()
                        }${LogRunner.LOG_EXT}"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun upload(destFile: File) {
        if (!destFile.exists() && !destFile.isFile) {
            return
        }

        //通过后台任务执行
        val name =
            RemoteWorkerService::class.java.name
        // These two RemoteListenableWorker arguments name the service in this app's package that
        // runs the worker, so BeeConstants.defaultValue.context must be set before any upload.
        var className: ComponentName = ComponentName(
            BeeConstants.defaultValue.context.packageName,
            name
        )
        val data =
            Data.Builder()
                .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME", className.packageName)
                .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME", className.className)
                .putString("worker_key_log_file_path", destFile.path)
                .putString("dir", dir)
                .putString("client", clazz.name)
                .build()
        val request =
            OneTimeWorkRequestBuilder<BeeLogUploadWorker>()
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

        RemoteWorkManager.getInstance(BeeConstants.defaultValue.context)
            .enqueue(request)
    }

    /**
     * Overridden so the queued task runs this class's writeAsync, which uploads after writing; the
     * parent's version only writes.
     */
    override fun write(any: Any) {
        DefaultNBLogWriter.executor.submit(Runnable { writeAsync(this, any) })
    }

}
