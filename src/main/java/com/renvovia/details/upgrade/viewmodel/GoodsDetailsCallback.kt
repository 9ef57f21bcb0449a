/*
 * Serves as both an RxJava Predicate on HTTP responses and a Consumer, with kind choosing what
 * each does. As a predicate, kinds 0 and 4 use isUsableResponse, kind 3 checks the recommendation
 * list, and every other kind uses isSuccessOrToast. As a consumer, kind 1 posts loading state 4
 * and every other kind posts through onSubscribe.
 */
package com.renvovia.details.upgrade.viewmodel

import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.disposables.Disposable

class GoodsDetailsCallback(
    private val viewModel: GoodsDetailsViewModel,
    private val kind: Int
) : Predicate<Any>, Consumer<Any> {

    override fun test(t: Any): Boolean {
        // The argument is cast, so anything other than an HttpResponse throws ClassCastException.
        return checkResponse(t as HttpResponse<*>)
    }

    fun checkResponse(response: HttpResponse<*>): Boolean {
        return when (kind) {
            0,
            4 ->
                MvvmBaseViewModel.isUsableResponse(response)
            1,
            2 ->
                MvvmBaseViewModel.isSuccessOrToast(response)
            3 ->
                checkForYouResponse(response)
            else ->
                MvvmBaseViewModel.isSuccessOrToast(response)
        }
    }

    fun onSubscribe(disposable: Disposable) {
        // Kind 0 posts loading state 1; every other kind, 2 included, posts 6.
        when (kind) {
            0 ->
                viewModel.postLoadingState(1)
            2 ->
                viewModel.postLoadingState(6)
            else ->
                viewModel.postLoadingState(6)
        }
    }

    override fun accept(t: Any) {
        when (kind) {
            // For every kind except 1, the value is cast to Disposable, so a non-Disposable value
            // throws.
            1 ->
                viewModel.postLoadingState(4)
            else ->
                onSubscribe(t as Disposable)
        }
    }

    private fun checkForYouResponse(response: HttpResponse<*>): Boolean {
        // A success with a null or empty list posts page state 2 and returns false; a failure
        // posts 3 and returns false; only a success with items returns true, and then no page
        // state is posted.
        var isOK = response.isSuccess
        if (response.isSuccess) {
            // 请求成功但列表为空时按空页面处理
            val data = response.getData() as ListRecommendResponseBody?
            if (data?.informationBOList.isNullOrEmpty()) {
                viewModel.postPageState(2)
                isOK = false
            }
        } else {
            viewModel.postPageState(3)
        }
        return isOK
    }
}
