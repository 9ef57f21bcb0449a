/*
 * Serves as both a completion Action and an error Consumer for a request, posting loading state 2
 * when action is 0 and 7 for any other value.
 */
package com.renvovia.details.upgrade.viewmodel

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class GoodsDetailsTask(
    private val viewModel: GoodsDetailsViewModel,
    private val action: Int
) : Action, Consumer<Throwable> {
    override fun run() {
        when (action) {
            0 -> viewModel.postLoadingState(2)
            1 -> viewModel.postLoadingState(7)
            2 -> viewModel.postLoadingState(7)
            else -> viewModel.postLoadingState(7)
        }
    }

    /** As an error consumer it posts the same states. */
    override fun accept(t: Throwable) = run()
}
