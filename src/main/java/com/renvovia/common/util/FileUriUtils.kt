/*
 * Turns a File into a Uri. On Android N and later it goes through the FileProvider whose authority
 * is the package name plus ".file_provider". Older versions get a plain file Uri.
 */
package com.renvovia.common.util

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import appcontext.AppContextProvider

object FileUriUtils {

    /**
     * Computed once when the object initializes, so AppContextProvider must already hold a
     * context.
     */
    val fileProviderAuthority =
        "${AppContextProvider.getContext().packageName}.file_provider"

    fun getFileUri(file: File): Uri {
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppContextProvider.getContext(),
                fileProviderAuthority,
                file
            )
        } else {
            Uri.fromFile(file)
        }
        return fileUri
    }

}
