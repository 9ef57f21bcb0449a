/*
 * Serves the image search filter flow as both an Rx consumer and an Rx predicate, and kind selects
 * the behaviour of each. As a consumer it turns a new subscription into a loading state, or turns
 * an error into a state chosen by network availability. As a predicate it checks a response and,
 * before rejecting it, posts error states or shows a toast.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.business.body.search.UploadSearchImageResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.disposables.Disposable
import util.FileChooserHolder
import ui.DimenUtils

class SearchFilterCallback(
    val viewModel: SearchFilterViewModel,
    val kind: Int
) : Consumer<Any>, Predicate<Any> {

    override fun accept(obj: Any) {
        when (kind) {
            0 -> setLoadingState(obj as Disposable)
            1 -> setLoadingState(obj as Disposable)
            // Kind 2 receives a Throwable rather than a Disposable. The error itself is never
            // inspected: state 3 is posted when the network is reachable and state 4 when it is
            // not.
            2 -> {
                val localError = obj as Throwable
                if (FileChooserHolder.isNetworkAvailable(viewModel.getApplication())) {
                    viewModel.postLoadingState(3)
                } else {
                    viewModel.postLoadingState(4)
                }
            }
            else -> setLoadingState(obj as Disposable)
        }
    }

    /**
     * Kinds 0 and 1 post state 6, and every other kind posts state 1. The disposable argument is
     * not used.
     */
    fun setLoadingState(disposable: Disposable) {
        when (kind) {
            0, 1 -> viewModel.postLoadingState(6)
            else -> viewModel.postLoadingState(1)
        }
    }

    override fun test(obj: Any): Boolean {
        return isResponseValid(obj as HttpResponse<*>)
    }

    /**
     * Kinds 0 and 1 reject a failed response or one with null data, posting page state 3 and load
     * state 3. Kind 2 also requires a picture id in the upload body and shows the response message
     * when rejecting. Other kinds defer to the shared non-empty check.
     */
    fun isResponseValid(response: HttpResponse<*>): Boolean {
        when (kind) {
            0, 1 -> {
                if (!response.isSuccess || response.data == null) {
                    viewModel.postPageState(3)
                    viewModel.loadStateLiveData.postValue(3)
                    return false
                }
                return true
            }
            2 -> {
                if (!response.isSuccess) {
                    DimenUtils.showToast(response.message)
                    return false
                }
                val result = response.data as UploadSearchImageResponseBody?
                if (result?.pictureId == null) {
                    DimenUtils.showToast(response.message)
                    return false
                }
                return true
            }
            else -> {
                // These actions are handed to the shared check to run for its outcomes: action 0
                // posts state 5 and action 1 posts state 3.
                val onErrorAction = ViewModelStateAction(viewModel, 0)
                val onFailAction = ViewModelStateAction(viewModel, 1)
                return MvvmBaseViewModel.isNonEmptyResponse(response, onErrorAction, onFailAction)
            }
        }
    }
}
