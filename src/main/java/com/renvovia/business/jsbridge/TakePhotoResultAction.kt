/*
 * Handles the camera activity's return. When the capture succeeded and the photo file exists, it
 * saves the file to the album, reads it back as an encoded string, and reports the path and
 * content to the page. On a cancelled capture or a missing file, nothing is sent.
 */
package com.renvovia.business.jsbridge

import android.app.Activity
import android.text.TextUtils

import androidx.activity.result.ActivityResult

import app.jsbridge.Evaluator

import com.renvovia.business.bean.jsbridge.PhotoCaptureBean
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender

import java.io.File
import java.io.FileInputStream
import java.io.IOException

internal class TakePhotoResultAction(
    private val photo: File,
    private val cvi: CommonVesselInterface,
    private val handler: Evaluator
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && photo.exists()) {
            ImageFileUtil.saveToAlbum(cvi.context, photo.name, photo);
            val path = photo.absolutePath;
            var content: String? = null
            if (!TextUtils.isEmpty(path)) {
                var stream: FileInputStream? = null
                try {
                    stream = FileInputStream(path)
                    // If opening or encoding throws, content stays null, so the result below is
                    // marked unsuccessful but still carries the path.
                    content = ImageFileUtil.encodeStream(stream)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        // Closed in finally, whether encoding succeeded or not.
                        stream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            (handler as ScriptCallbackSender).respond(
                CommonVesselInterface.Result(content != null, PhotoCaptureBean(path, content)).toString()
            )
        }
    }
}
