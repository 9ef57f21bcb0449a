/*
 * Uploads the text of one log file, named by the worker's input data, as a tracking event. doWork
 * reads the whole file as UTF-8, hands it to TrackingClient.reportEvent, and then picks success,
 * retry or failure from the response and WorkManager's attempt counter.
 */
package com.renvovia.task.worker

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renvovia.task.TrackingClient
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

class LogUploadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val filePath = inputData.getString("worker_key_log_file_path")
        Log.d("tracking", "doWork: filePath: $filePath")
        // A missing or empty path fails at once without retry, because no later attempt could find
        // the file.
        if (TextUtils.isEmpty(filePath)) {
            return Result.failure()
        }

        val logFile = File(filePath!!)
        if (!logFile.exists()) {
            return Result.failure()
        }

        var data = ""
        if (logFile.exists() && logFile.canRead()) {
            var source: Source? = null
            var buffer: BufferedSource? = null
            try {
                source = logFile.source()
                buffer = source.buffer()
                data = buffer.readString(Charset.forName("UTF-8"))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                buffer?.close()
                source?.close()
            }
        }

        Log.d("tracking", "doWork: data: $data")

        // Any throwable from the upload, not only IOException, becomes a null response, so it
        // counts as a failed attempt instead of ending the worker with an exception.
        val resp = try {
            TrackingClient.reportEvent(data)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
        Log.d("tracking", "doWork: resp: $resp")
        // Retried up to three attempts; after that the log file is deleted whatever the outcome
        return if (runAttemptCount >= 3 || resp?.isSuccessful == true) {
            if (resp == null || !resp.isSuccessful) {
                logFile.delete()
                Result.failure()
            } else {
                logFile.delete()
                Result.success()
            }
        } else {
            Result.retry()
        }
    }

}
