/*
 * Serves image bytes through the shared image loader, blocking until the file download finishes.
 */
package com.renvovia.startup

import appcontext.AppContextProvider
import com.renvovia.vessel.http.ResourceFetcher
import image.ImageLoader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class VesselResourceFetcher : ResourceFetcher {
    /**
     * 通过图片加载器获取图片文件，失败时返回 null
     */
    override fun requestImage(url: String): InputStream? {
        // Any failure, including an interrupted or failed download, yields null, as does a null
        // file; callers must close the returned stream.
        return try {
            val file = ImageLoader.getInstance().downloadImage(AppContextProvider.getContext(), url).get() as File?
            file?.let {
                FileInputStream(it)
            }
        } catch (_: Throwable) {
            null
        }
    }
}
