/*
 * Receives the image search result list and registers its subscription with the view model. When
 * both the picture path and the picture id references are set, it stamps the id onto the body and
 * posts the body paired with the path. Loading state 2 is posted on every onNext, whether or not a
 * result was posted.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.business.body.search.SearchImageListResponseBody
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlin.Pair

class SearchImageObserver(
    val viewModel: SearchFilterViewModel,
    val picturePath: Ref.ObjectRef<Any>,
    val pictureId: Ref.ObjectRef<Any>,
    config: ErrorHandlerConfig
) : ErrorSubscriber<SearchImageListResponseBody>(config) {

    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onNext(responseBody: SearchImageListResponseBody) {
        val body = responseBody
        if (picturePath.element != null && pictureId.element != null) {
            // The id is cast to String, so the stored value must be a String.
            body.pictureId = pictureId.element as String
            viewModel.resultLiveData.postValue(Pair(picturePath.element!!, body))
        }
        viewModel.postLoadingState(2)
    }
}
