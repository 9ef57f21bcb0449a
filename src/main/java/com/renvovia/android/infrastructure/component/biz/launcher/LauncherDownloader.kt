/*
 * Wraps a ResourceStorage rooted at a launcher folder under the app files directory, which is
 * created on construction if absent; LauncherCenter passes resource urls here to look up,
 * download, cancel and delete files.
 */
package com.renvovia.android.infrastructure.component.biz.launcher

import android.app.Application
import download.ResourceStorage
import java.io.File

class LauncherDownloader(application: Application) {

    private val storage: ResourceStorage =
        ResourceStorage(application, File(application.filesDir, "launcher").apply { mkdirs() })

    fun getLocalFile(url: String): File? {
        return storage.getLocalFile(url)
    }

    fun cancel(it: String) {
        storage.cancel(it)
    }

    fun download(url: String) {
        storage.download(url)
    }

    // Removes both the finished file and its partial ".temp" file
    fun delete(url: String) {
        storage.delete(url)
    }
}
