/*
 * Uploads the `.bee` files in one directory from a WorkManager worker that runs in a remote
 * process. The worker reads a directory path and an upload client class name from its input data,
 * creates the client by reflection and uploads each matching file concurrently. A file is deleted
 * only when the client reports success, so the other files stay for the next periodic run. All
 * uploads share one thread pool dispatcher held in the companion object.
 */
package com.renvovia.android.library.bee.runner.upload

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.runner.NBLogUploader
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File

internal class UploadWorker(context: Context, private val workerParams: WorkerParameters) :
    RemoteCoroutineWorker(context, workerParams) {


    override suspend fun doRemoteWork(): Result {
        // The "dir" and "client" keys are written by WorkerScheduleUploader.
        val dir = workerParams.inputData.getString("dir")
        val clientClz = workerParams.inputData.getString("client")
        val interval = workerParams.inputData.getLong("interval", 15)
        // Missing input ends the run as a success, so WorkManager does not retry it.
        if (dir == null || clientClz == null) {
            return Result.success()
        }
        if (BeeConstants.defaultValue.logEnable) Log.i("NBTracking", "start doRemoteWork $dir")
        // The named class must implement UploadClient and have a no-argument constructor.
        // Otherwise this throws, and the exception leaves doRemoteWork.
        val clz = Class.forName(clientClz)
        val client = clz.newInstance() as NBLogUploader.UploadClient
        return withContext(UPLOAD_CONTEXT) {
            // 并发上传目录下的 .bee 文件，上传成功后删除
            File(dir).walkTopDown().maxDepth(1).filter {
                it.exists()
            }.filter {
                it.name.endsWith(".bee")
            }.sortedBy {
                it.lastModified()
            }.map { file ->
                async {
                    // If uploadFile throws, awaitAll rethrows and the whole run ends with that
                    // exception.
                    if (client.uploadFile(file)) {
                        file.delete()
                    }
                }
            }.toList().awaitAll()
            if (BeeConstants.defaultValue.logEnable) Log.i("NBTracking", "doRemoteWork end $dir")
            Result.success()
        }
    }

    companion object {
        /**
         * The core size is twice the processor count, so 8 threads on 4 cores. Threads beyond the
         * core count are created only after the 1000-slot queue fills, and idle extra threads end
         * after one minute.
         */
        val UPLOAD_CONTEXT = ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors() * 2,
            1024,
            1,
            TimeUnit.MINUTES,
            LinkedBlockingQueue<Runnable>(1000),
            object : ThreadFactory {
                private val counter = AtomicInteger(0)
                override fun newThread(r: Runnable): Thread {
                    return Thread(r, "nb-upload-thread-${counter.incrementAndGet()}")
                }
            }
        ).asCoroutineDispatcher()
    }
}
