/*
 * Writes one download's response body to a file under dirPath and notifies the optional
 * PackageLoader. A failed call, a non-success status, or any IOException while creating the folder
 * or writing the file is sent to DownloadClient.reportFailure, tagged onFailure or onResponse, and
 * then to the listener's onFailure. Otherwise onSuccess receives the written path.
 */
package com.renvovia.vessel.http

import com.renvovia.vessel.service.PackageLoader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import okio.buffer
import okio.sink

class DownloadCallback(
    val client: DownloadClient,
    val url: String,
    val dirPath: String,
    val fileName: String?,
    val listener: PackageLoader?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        DownloadClient.reportFailure(url, dirPath, fileName, e, "onFailure")
        listener?.onFailure()
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            // Without an explicit file name, take it from the Content-Disposition header
            val name = if (fileName.isNullOrEmpty())
                // For `attachment; filename=pkg.zip` the parts are trimmed, `filename=pkg.zip`
                // matches, and substring(9) gives `pkg.zip`. File(it).name drops any directory
                // part, and a missing header or parameter falls back to default.ve.
                response.header("Content-Disposition")
                    ?.split(";")
                    ?.map { it.trim() }
                    ?.firstOrNull { it.startsWith("filename=") }
                    ?.substring(9)?.let { File(it).name } ?: "default.ve"
            else fileName

            File(dirPath).also { if (!it.exists()) it.mkdirs() }

            val path = dirPath + File.separator + name
            File(path).sink().buffer().apply {
                response.body?.let { writeAll(it.source()) }
            }.close()

            listener?.onSuccess(path)
        } catch (e: IOException) {
            DownloadClient.reportFailure(url, dirPath, fileName, e, "onResponse")
            listener?.onFailure()
        }
    }
}
