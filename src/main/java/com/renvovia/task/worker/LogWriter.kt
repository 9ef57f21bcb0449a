/*
 * Writes each tracking record to its own JSON file under the app's files directory, then hands
 * that file's path to a WorkManager job for upload. post returns at once; encoding, file creation,
 * writing and enqueueing all run later in a coroutine on the IO dispatcher. contextRef is the only
 * shared state, and it must be assigned before post is first called.
 */
package com.renvovia.task.worker

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import com.google.gson.Gson
import com.renvovia.task.bean.TrackingBean
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

object LogWriter {
    /**
     * Held weakly so this singleton does not keep the context alive; once it is cleared, get()
     * yields null and that post writes and enqueues nothing.
     */
    lateinit var contextRef: WeakReference<Context>

    @JvmStatic
    fun post(data: TrackingBean?) {
        Log.d("tracking", "post: data: $data")
        // Each call builds a new scope with no job or dispatcher, so the work is tied to no
        // lifecycle and nothing here cancels it.
        CoroutineScope(EmptyCoroutineContext).launch {
            withContext(Dispatchers.IO) {
                contextRef.get()?.also { context ->
                    val json: String = Gson().toJson(data)

                    val dir = context.filesDir.absolutePath + File.separator + "log_cache"
                    val cacheDirectory = File(dir)
                    if (!cacheDirectory.exists()) {
                        cacheDirectory.mkdir()
                    }

                    // The name is the millisecond time plus ".ur". If that name is already taken,
                    // the time is stepped forward until a new file can be created.
                    var stamp = System.currentTimeMillis()
                    while (!File(cacheDirectory, stamp.toString() + "." + "ur").createNewFile()) {
                        stamp++
                    }
                    val fileName = stamp.toString() + "." + "ur"
                    val filePath = cacheDirectory.absolutePath + File.separator + fileName
                    val file = File(filePath)
                    // 只写入新建的文件
                    if (file.exists()) {
                        // Gson turns a null bean into the text null, so a null argument still
                        // produces a file. On IOException the trace is printed, the created file
                        // stays, possibly empty, and its path is still enqueued below.
                        try {
                            file.sink().buffer().use { sink ->
                                sink.writeString(json, Charset.forName("UTF-8"))
                                sink.flush()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    //通过WorkManager上传该新文件
                    if (!TextUtils.isEmpty(filePath)) {
                        // LogUploadWorker receives the path under the key
                        // worker_key_log_file_path, and the request goes through the multi-process
                        // RemoteWorkManager.
                        val logWorkRequest = OneTimeWorkRequestBuilder<LogUploadWorker>()
                            .setInputData(Data.Builder().putString("worker_key_log_file_path", filePath).build())
                            .build()
                        RemoteWorkManager.getInstance(context).enqueue(logWorkRequest)
                    }
                }
            }
        }
    }
}
