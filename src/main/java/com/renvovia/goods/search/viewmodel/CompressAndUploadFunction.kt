/*
 * Takes the compressed image file passed along an Rx chain and records its absolute path in a
 * shared reference. It wraps the file as a JPEG multipart part named "file" and returns the upload
 * call from the view model's lifecycle holder.
 */
package com.renvovia.goods.search.viewmodel

import app.rx.functions.Function5
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CompressAndUploadFunction(
    val picturePath: Ref.ObjectRef<Any>,
    val viewModel: SearchFilterViewModel
) : Function5 {

    override fun apply(file: Any?): Any? {
        val compressedFile = file as File
        // The path is stored before the upload starts, so any code holding the same reference can
        // read it once the upload chain completes.
        picturePath.element = compressedFile.absolutePath
        val requestBody = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("file", compressedFile.name, requestBody)
        return viewModel.lifecycleHolder.uploadImage(imagePart)
    }
}
