/*
 * Posts loading state 7 to the cart view model on success and 2 otherwise, whatever the mode.
 */
package com.renvovia.cart.loki.vm

import io.reactivex.rxjava3.functions.Action

class ConditionalStateRunnable(val success: Boolean, val viewModel: LokiCartViewModel, val mode: Int) :
    Action {
    override fun run() {
        when (mode) {
            0 -> if (success) viewModel.postLoadingState(7)
            else viewModel.postLoadingState(2)
            else -> if (success) viewModel.postLoadingState(7)
            else viewModel.postLoadingState(2)
        }
    }
}
