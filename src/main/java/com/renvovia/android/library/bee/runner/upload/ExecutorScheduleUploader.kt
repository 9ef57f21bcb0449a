/*
 * Periodically uploads the .bee files found directly in one directory. upload starts a fixed-delay
 * loop on a shared scheduled pool. Each doUpload run builds a fresh UploadClient from clazz,
 * queues one upload per file on that pool, waits for all of them, and deletes each file whose
 * upload returned true. Failed files stay on disk for the next run.
 */
package com.renvovia.android.library.bee.runner.upload

import android.util.Log
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.runner.NBLogUploader
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class ExecutorScheduleUploader(private val dir: String, private val clazz: Class<out NBLogUploader.UploadClient>, private val interval: Long = 1, private val unit: TimeUnit = TimeUnit.MINUTES) : NBLogUploader {
    private var uploaded = false
    private val task = Runnable { doUpload() }
    private val uploadTag = "upload$dir"
    override fun upload() {
        // Only the first call on an instance schedules the loop; later calls return at once.
        if (uploaded) return
        uploaded = true
        // The first run starts after 20 seconds, and the delay between runs is interval in whole
        // seconds; for example, the default of 1 minute gives 60.
        executor.scheduleWithFixedDelay(task, 20, unit.toSeconds(interval), TimeUnit.SECONDS)
    }

    internal fun doUpload() {
        if (NBConfigHolder.config.debug) {
            Log.i("NBTracking", "start doUpload $dir")
        }
        // Class.newInstance needs a no-argument constructor on clazz, and a new client is built
        // for every run.
        val client = clazz.newInstance()
        val futures = File(dir)
                .walkTopDown()
                .maxDepth(1)
                .filter { it.exists() && it.name.endsWith(".bee") }
                .sortedBy { it.name.substringBefore(BeeConstants.SEPARATOR_TRACKING_FILE) }
                .distinct()
                .map { executor.schedule(Callable { client.uploadFile(it).also { ok -> if (ok) it.delete() } }, 0, TimeUnit.SECONDS) }
                .toList()

        // Waits for all uploads of this run. Exceptions from get are dropped, and a file is
        // deleted only when its upload returns true.
        futures.forEach {
            runCatching { it.get() }
        }
        if (NBConfigHolder.config.debug) {
            Log.i("NBTracking", "doUpload end $dir")
        }
    }


    companion object {
        /**
         * This single pool, sized at twice the processor count, is shared by every uploader
         * instance; a doUpload run waiting on its uploads also holds one of these threads.
         */
        val executor = ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors() * 2, object : ThreadFactory {
            private val counter = AtomicInteger(0)
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "nb-upload-thread-${counter.incrementAndGet()}")
            }
        })
    }

}
