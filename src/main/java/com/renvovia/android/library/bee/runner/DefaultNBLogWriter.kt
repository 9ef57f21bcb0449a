/*
 * Serializes each log object to JSON and writes it as its own file in dir, off the caller's
 * thread. write only queues the work on the shared executor; the file is first written under a
 * .tmp name and then renamed, so a file ending in LogRunner.LOG_EXT appears only once its content
 * is complete. Errors during a write are printed and dropped.
 */
package com.renvovia.android.library.bee.runner

import com.renvovia.android.library.bee.BeeConstants

import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

open class DefaultNBLogWriter(private val dir: String) : NBLogWriter {

    companion object {
        /** Orders the files written within one millisecond. */
        val logIndex = AtomicInteger(0)

        /**
         * Shared by every writer: core size is twice the CPU count, up to 64 threads, with a queue
         * of 16. Once threads and queue are full, the submitting thread runs the write itself.
         */
        val executor = ThreadPoolExecutor(
            (Runtime.getRuntime().availableProcessors() * 2),
            64,
            1,
            TimeUnit.MINUTES,
            LinkedBlockingQueue(16),
            object : ThreadFactory {
                private val counter = AtomicInteger(0)
                override fun newThread(r: Runnable): Thread {
                    return Thread(r, "nb-writer-thread-" + counter.incrementAndGet())
                }
            },
            ThreadPoolExecutor.CallerRunsPolicy())

        /**
         * The name joins the current millis and the shared counter, e.g. millis 1000 and index 5
         * give "10005.bee", so two writes in the same millisecond still get different names.
         */
        fun writeAsync(writer: DefaultNBLogWriter, any: Any) {
            val dir = File(writer.dir)
            try {
                writer.writeFile(
                    BeeConstants.GSON.toJson(any),
                    dir,
                    "${System.currentTimeMillis()}${
                        logIndex.getAndIncrement()
                    }${LogRunner.LOG_EXT}"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun write(any: Any) {
        DefaultNBLogWriter.executor.submit(Runnable { writeAsync(this, any) })
    }

    /**
     * Returns the final file, which the immediate-upload writer passes on for upload.
     */
    fun writeFile(data: String, dir: File, fileName: String): File {
        val tempFile = File(dir, "$fileName.tmp")
        if (tempFile.exists()) {
            tempFile.delete()
        }
        //写文件
        tempFile.bufferedWriter(Charset.forName("UTF-8"), 4096).use {
            it.write(data)
            it.flush()
        }
        val fileForLogBack = File(dir, fileName)
        tempFile.renameTo(fileForLogBack)
        return fileForLogBack
    }

}
