package com.renvovia.android.library.bee.runner

import java.io.File

/**
 * Sends the log files waiting in the runner's directory. The transfer of one file is left to an
 * [UploadClient], which the uploaders create from its class.
 */
interface NBLogUploader {
    fun upload()

    interface UploadClient {
        /**
         * Returns true when the server took the file, so the caller may delete it.
         */
        fun uploadFile(toFile: File?): Boolean
    }
}
