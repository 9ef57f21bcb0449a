/*
 * Handles a media picker result by collecting each returned URI and reading its size, top-level
 * MIME type and pixel bounds. It then decodes a downsampled, rotated bitmap and encodes it as a
 * Base64 PNG thumbnail. Each URI becomes one MediaFileBean, and the whole list is sent to the page
 * in a single response.
 */
package com.renvovia.business.jsbridge

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

import androidx.activity.result.ActivityResult

import app.jsbridge.Evaluator

import com.renvovia.business.bean.jsbridge.MediaSelectedBean
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender

import io.grpc.CpfMediaAndStoreHelpers

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal class ChooseMediaResultAction(
    private val handler: Evaluator,
    private val cvi: CommonVesselInterface
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data
        // A multi-selection arrives as clipData and a single pick only in data.data, so clipData
        // is checked first. With no data, an empty list is still sent.
        val clipData = data?.clipData
        val uriList = mutableListOf<Uri>()
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                uriList.add(uri)
            }
        } else if (data?.data != null) {
            data.data?.let { uriList.add(it) }
        }
        val list = mutableListOf<MediaSelectedBean.MediaFileBean>()
        uriList.forEach {
            val contentResolver = cvi.context.contentResolver
            var cursor: Cursor? = null
            try {
                // If the query throws, cursor stays null, the use block reads nothing, and size is
                // reported as 0.
                cursor = contentResolver.query(it, null, null, null, null)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            var name: String? = null;
            var size = 0L;
            cursor.use { cursor ->
                val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE);
                if (cursor?.moveToFirst() == true) {
                    name = nameIndex?.let { cursor?.getString(it) };
                    size =
                        sizeIndex?.let { cursor?.getLong(it) } ?: 0L;
                }
            }
            val type: String?
            type = contentResolver.getType(it)?.let { it.toMediaTypeOrNull()?.type }
            var stream = contentResolver.openInputStream(it)
            val options = BitmapFactory.Options().apply {
                // A bounds-only decode fills outWidth and outHeight without allocating pixels. It
                // consumes the stream, so a fresh stream is opened later.
                inJustDecodeBounds = true
            }
            stream.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            }

            val width = options.outWidth
            val height = options.outHeight

            // 根据图片大小调整采样率
            val sampleOptions = BitmapFactory.Options()
            // Only width picks the factor: 4000 px decodes at 1/8 (500 px), 1200 px at 1/4 and 600
            // px at 1/2. The reported width and height stay the original bounds.
            sampleOptions.inSampleSize = when {
                width >= 3200 -> 8
                width >= 960 -> 4
                width >= 500 -> 2
                else -> 1
            }
            // This value drives the rotation lookup and is also reported as tempFilePath.
            val angle = CpfMediaAndStoreHelpers.imagePathOf(cvi.context, it);
            stream = contentResolver.openInputStream(it);
            val imagePath = stream.use { input ->
                var originBitmap = BitmapFactory.decodeStream(input, null, sampleOptions)
                val matrix = Matrix()
                matrix.postRotate(ImageFileUtil.readRotationDegree(angle).toFloat());
                val degreeBitmap = originBitmap?.let { bitmap ->
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                }
                val baos = ByteArrayOutputStream()
                // If decoding returned null, nothing is written and the thumbnail carries no image
                // data.
                degreeBitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
                var base64Str = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP).trim()
                try {
                    baos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                base64Str
            }
            list.add(
                MediaSelectedBean.MediaFileBean(
                    tempFilePath = angle,
                    size = size,
                    fileType = type,
                    height = height,
                    width = width,
                    thumbnail = imagePath
                )
            )
        }
        (handler as ScriptCallbackSender).respond(
            CommonVesselInterface.Result(
                true,
                MediaSelectedBean(list, uriList.size)
            ).toString()
        )
    }
}
