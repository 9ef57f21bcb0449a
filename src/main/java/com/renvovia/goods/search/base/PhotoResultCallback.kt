/*
 * Handles an image-picker result. On RESULT_OK with a non-null data URI,
 * CpfMediaAndStoreHelpers.imagePathOf resolves a file path, and resultCallBlock is called only
 * when that path is non-null. Cancelled results, a missing URI and unresolvable paths all end
 * without a callback.
 */
package com.renvovia.goods.search.base

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import io.grpc.CpfMediaAndStoreHelpers

class PhotoResultCallback(
    private val activity: ComponentActivity,
    private val resultCallBlock: (String) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // 获取图片的URI
        when {
            result.resultCode == Activity.RESULT_OK -> {
                result.data?.data?.let { uri ->
                    // 从URI获取实际路径
                    val realPath =  CpfMediaAndStoreHelpers.imagePathOf(activity, uri)
                    if (realPath != null) {
                        resultCallBlock(realPath)
                    }
                }
            }
        }
    }
}
