package com.renvovia.common.util

import appcontext.AppContextProvider
import java.io.File

object FileUtils {

    /** A copy of the file under the given name in the app's share folder (cache/share), for handing to other apps. */
    @JvmStatic
    fun copyWithName(name: String, file: File): File {
        val dir = File(AppContextProvider.getContext().cacheDir, "share")
        dir.mkdirs()
        return file.copyTo(File(dir, name), overwrite = true)
    }
}
