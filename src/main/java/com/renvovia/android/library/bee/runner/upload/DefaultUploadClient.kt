/*
 * Uploads one log file by posting its whole text as a JSON body to url with an upload-channel
 * header. It reports true when the response code is in the 2xx range. The default client uses a
 * read timeout of 20, turns on gzip only when the debug config is set, and enables caching.
 * uploadFile adds a debug log around the result.
 */
package com.renvovia.android.library.bee.runner.upload

import android.util.Log
import com.google.android.play.core.internal.OkHttpClients
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.runner.NBLogUploader
import com.renvovia.android.library.http.client.OkHttpParam
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal open class DefaultUploadClient(val url: String, private val okHttpClient: OkHttpClient = OkHttpClients.newClient(OkHttpParam(NBConfigHolder.context).apply { readTimeout = 20; enableGzip = NBConfigHolder.config.debug; enableCache = true })) : NBLogUploader.UploadClient {
    override fun uploadFile(toFile: File?): Boolean {
        val doUploadFile = doUploadFile(toFile)
        if (NBConfigHolder.config.debug) {
            Log.i("NBTracking", "uploadFile $doUploadFile: $toFile")
        }
        return doUploadFile
    }

    private fun doUploadFile(toFile: File?): Boolean {
        // A null file also takes the else branch, since null?.exists() == true is false.
        if (toFile?.exists() == true) {
            try {
                val readText = toFile.readText()
                // The use block closes the response once the success flag is read.
                return okHttpClient.newCall(Request.Builder().url(url).post(readText.toRequestBody("application/json; charset=utf-8".toMediaType())).header("upload-channel", "new").build()).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                // Any failure, whether reading the file or making the call, yields false, so the
                // caller keeps the file.
                e.printStackTrace()
                return false
            }
        } else {
            // A missing file counts as uploaded
            return true
        }
    }
}
