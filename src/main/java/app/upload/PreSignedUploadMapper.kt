/*
 * First step of the upload chain: it keeps the incoming File in fileRef for later steps and
 * returns the pre-signed upload request.
 */
package app.upload

import app.rx.functions.Function5
import com.renvovia.business.viewmodel.VesselContainerViewModel
import java.io.File
import kotlin.jvm.internal.Ref

class PreSignedUploadMapper(
    val fileRef: Ref.ObjectRef<File?>, val model: VesselContainerViewModel
) : Function5 {
    override fun apply(v: Any?): Any? {
        fileRef.element = v as File

        val res = model.lifecycleHolder.preSignedUpload()
        return res
    }
}
