/*
 * Delivers a single list of search words to the view model's live data and registers the
 * subscription for disposal. An error is swallowed and posted as an empty list, so observers
 * receive a list in both outcomes.
 */
package com.renvovia.goods.search.viewmodel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver

class SearchWordsSingleObserver(
    val viewModel: SearchViewModel
) : SingleObserver<List<*>> {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onSuccess(beans: List<*>) {
        viewModel.liveData.postValue(beans)
    }

    override fun onError(e: Throwable) {
        e.message
        viewModel.liveData.postValue(emptyList<Any>())
    }
}
