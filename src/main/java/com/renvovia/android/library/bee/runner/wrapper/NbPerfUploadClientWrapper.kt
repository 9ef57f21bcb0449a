/*
 * Uploads performance-log files. A companion-held DefaultUploadClient, replaced by refreshUrl, is
 * shared by all instances. uploadFile first offers the file to any client class registered under
 * "URL_TYPE_BEE_PERF", then uploads through the shared client.
 */
package com.renvovia.android.library.bee.runner.wrapper

import android.text.TextUtils
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.runner.NBLogUploader
import com.renvovia.android.library.bee.runner.upload.DefaultUploadClient
import java.io.File

internal class NbPerfUploadClientWrapper : NBLogUploader.UploadClient {

    companion object {
        private var client: NBLogUploader.UploadClient? = null
        fun refreshUrl(url: String) {
            if (!TextUtils.isEmpty(url)) {
                client = DefaultUploadClient(url)
            }
        }
    }

    override fun uploadFile(toFile: File?): Boolean {
        val clazz = BeeConstants.uploadClientClasses["URL_TYPE_BEE_PERF"] as Class<*>?
        // A registered upload client, if any, gets the file first; its result is ignored.
        clazz?.run {
            runCatching {
                (newInstance() as NBLogUploader.UploadClient).uploadFile(toFile)
            }
        }
        // False whenever refreshUrl has never received a non-empty URL; otherwise the shared
        // client's result.
        return client?.uploadFile(toFile) ?: false
    }
}
