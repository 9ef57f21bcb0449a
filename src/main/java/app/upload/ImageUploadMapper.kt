/*
 * Second step of the image upload chain: it stores the pre-signed result in resultRef. If that
 * result has a preSignedUrl, it sends the File held in fileRef there as a PNG body.
 */
package app.upload

import app.rx.functions.Function5
import com.renvovia.business.bean.order.cancel.UploadImageResult
import com.renvovia.business.viewmodel.VesselContainerViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploadMapper(
    val resultRef: Ref.ObjectRef<UploadImageResult?>,
    val fileRef: Ref.ObjectRef<File?>,
    val model: VesselContainerViewModel
) : Function5 {
    override fun apply(v: Any?): Any {
        resultRef.element = v as UploadImageResult
        // Without a URL it returns the empty Observable, so the chain completes without emitting.
        // fileRef must already hold the File, set by PreSignedUploadMapper, or the !! throws.
        return (resultRef.element as UploadImageResult).preSignedUrl?.let {
            model.lifecycleHolder.uploadImage(
                it,
                fileRef.element!!.asRequestBody("image/png".toMediaTypeOrNull()),
                "image/png",
                fileRef.element!!.name
            )
        } ?: io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE
    }
}
