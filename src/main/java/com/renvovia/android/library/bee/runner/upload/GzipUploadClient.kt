/*
 * Uploads one log file as a gzip-compressed JSON body with a Content-Encoding: gzip header and
 * returns true on a 2xx response. It works like DefaultUploadClient but compresses the text
 * itself. Its default client sets only a read timeout of 20, and failures return false without
 * printing a stack trace.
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

internal open class GzipUploadClient(val url: String, private val okHttpClient: OkHttpClient = OkHttpClients.newClient(OkHttpParam(NBConfigHolder.context).apply { readTimeout = 20 })) : NBLogUploader.UploadClient {
    override fun uploadFile(toFile: File?): Boolean {
        val doUploadFile = doUploadFile(toFile)
        if (NBConfigHolder.config.debug) {
            Log.i("NBTracking", "uploadFile $doUploadFile: $toFile")
        }
        return doUploadFile
    }

    private fun doUploadFile(toFile: File?): Boolean {
        if (toFile?.exists() == true) {
            try {
                // Despite its name, readText holds the compressed bytes, not text.
                val readText = toFile.readText().gzip()
                return okHttpClient.newCall(Request.Builder().url(url).post(readText.toRequestBody("application/json; charset=utf-8".toMediaType())).header("Content-Encoding", "gzip").build()).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                // Read, compression and network errors all return false, so the caller keeps the
                // file.
                return false
            }
        } else {
            // A missing file counts as uploaded
            return true
        }
    }
}

/** The UTF-8 bytes of this text, gzip-compressed. */
private fun String.gzip(): ByteArray {
    val out = java.io.ByteArrayOutputStream()
    java.util.zip.GZIPOutputStream(out).use { it.write(toByteArray(Charsets.UTF_8)) }
    // The use block closes the gzip stream first, which writes the gzip trailer; reading out
    // before then would give an incomplete stream.
    return out.toByteArray()
}
