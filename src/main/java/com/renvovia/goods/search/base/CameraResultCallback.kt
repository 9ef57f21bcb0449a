/*
 * Handles a camera activity result. Only RESULT_OK with an existing photoFile goes on: the file is
 * saved to the album under its own name when saveAlbum is true, and then its absolute path goes to
 * resultCallBlock. Cancelled results and missing files are dropped silently.
 */
package com.renvovia.goods.search.base

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import com.renvovia.business.util.ImageFileUtil
import java.io.File

class CameraResultCallback(
    private val photoFile: File,
    private val saveAlbum : Boolean,
    private val activity: ComponentActivity,
    private val resultCallBlock: (String) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        when {
            result.resultCode == Activity.RESULT_OK && photoFile.exists() -> {
                if (saveAlbum){
                    ImageFileUtil.saveToAlbum(activity, photoFile.name,photoFile)
                }
                resultCallBlock(photoFile.absolutePath)
            }
        }
    }
}
