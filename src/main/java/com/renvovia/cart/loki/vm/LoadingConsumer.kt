/*
 * Handles a subscription event by posting loading state 6 on success or 1 otherwise. Mode selects
 * the target view model type.
 */
package com.renvovia.cart.loki.vm

import com.renvovia.components.base.LokiViewModel
import com.renvovia.order.loki.vm.LokiOrderDetailViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

class LoadingConsumer(val success: Boolean, val viewModel: LokiViewModel, val mode: Int) :
    Consumer<Any> {
    /**
     * Mode 0 casts to LokiCartViewModel and any other mode to LokiOrderDetailViewModel, so the
     * passed view model must match the mode or the cast throws.
     */
    fun setLoadingState(disposable: Disposable) {
        when (mode) {
            0 -> if (success) (viewModel as LokiCartViewModel).postLoadingState(6)
            else (viewModel as LokiCartViewModel).postLoadingState(1)
            else -> if (success) (viewModel as LokiOrderDetailViewModel).postLoadingState(6)
            else (viewModel as LokiOrderDetailViewModel).postLoadingState(1)
        }
    }

    /**
     * The argument must be a Disposable, as delivered to a doOnSubscribe callback, or the cast
     * throws; both branches do the same thing.
     */
    override fun accept(disposable: Any) {
        when (mode) {
            0 -> setLoadingState(disposable as Disposable)
            else -> setLoadingState(disposable as Disposable)
        }
    }
}
