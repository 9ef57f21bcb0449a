/*
 * Downloads a URL into a file under a given directory and returns the written path. It returns
 * null on an empty url or dirPath, a network IOException or a non-success status. One OkHttp
 * client is built once, with a 20-second connect timeout and body logging, and reached through the
 * lazy singleton in the companion object. The call runs synchronously through the Firebase
 * Performance wrapper, so it blocks the calling thread.
 */
package com.renvovia.vessel.http

import android.text.TextUtils
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.buffer
import okio.sink

private const val tag = "Vessel"

internal class HttpClient {

    /**
     * BODY level logs the headers and the full body of every request and response.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()

    /**
     * Errors while creating or writing the target file are not caught here and propagate to the
     * caller. A null or empty fileName falls back to the header, then to default.ve.
     */
    fun download(url: String, dirPath: String, fileName: String?): String? {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirPath)) {
            return null
        }
        Log.d(tag, "download: url --> $url, dirPath: $dirPath")
        val request: Request = Request.Builder().url(url).build()
        // An IOException or an error status aborts the download. Any other response is written to
        // disk.
        val response: Response = try {
            FirebasePerfOkHttpClient.execute(client.newCall(request))
        } catch (ie: IOException) {
            Log.d(tag, "download: Download file from $url failed")
            return null
        }
        if (!response.isSuccessful) {
            response.close()
            Log.d(tag, "download: Download file from $url failed, HTTP ${response.code}")
            return null
        }
        var name = fileName ?: ""
        if (TextUtils.isEmpty(name)) {
            // Without a given name, take it from the Content-Disposition header
            val value = response.header("Content-Disposition")
            name = "default.ve"
            value?.run {
                val parts = split(";")
                for (part in parts) {
                    val trimmedPart = part.trim()
                    if (trimmedPart.startsWith("filename=")) {
                        // File.name keeps only the last path segment, so filename=../x/report.zip
                        // yields report.zip.
                        val headerName = File(trimmedPart.substring(9)).name
                        if (headerName.isNotEmpty() && headerName != "." && headerName != "..") {
                            name = headerName
                        }
                        // Only the first filename= part is looked at; if it is rejected,
                        // default.ve is kept.
                        break
                    }
                }
            }
        }
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // An existing file at this path is truncated and overwritten.
        val realPath = "$dirPath${File.separator}$name"
        // The response is closed once the body is copied; with no body, the file is still created
        // empty.
        response.use { _ ->
            val sink = File(realPath).sink().buffer()
            sink.use { out ->
                response.body?.source()?.let {
                    out.writeAll(it)
                }
            }
        }
        return realPath
    }

    companion object {
        val instance: Lazy<HttpClient> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpClient() }
    }

}
