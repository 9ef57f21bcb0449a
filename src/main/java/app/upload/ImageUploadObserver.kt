/*
 * Ends the upload chain. onNext reports the value held in fileRef with no failure, and onError
 * reports a failure bean with code 2.
 */
package app.upload

import io.reactivex.rxjava3.core.Observer
import com.renvovia.business.bean.jsbridge.ImageUploadFailBean
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import kotlin.jvm.internal.Ref
import retrofit2.Response

class ImageUploadObserver<T>(
    val callback: ((T?, ImageUploadFailBean?) -> Unit)?, val fileRef: Ref.ObjectRef<T?>
) : Observer<Response<Any?>> {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: Response<Any?>) {
        // The response itself is not read. Each emission passes fileRef's current element.
        callback?.invoke(fileRef.element, null)
    }

    override fun onError(e: Throwable) {
        callback?.invoke(
            null, ImageUploadFailBean(2, "uploadImage fail")
        )

    }

    override fun onComplete() {
        // Disposes the subscription saved in onSubscribe.
        disposable?.dispose()
    }
}
