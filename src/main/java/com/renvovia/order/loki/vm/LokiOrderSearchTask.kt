/*
 * Completion action for the order search; both type branches post loading state 7, so type changes
 * nothing.
 */
package com.renvovia.order.loki.vm

class LokiOrderSearchTask(
    private val viewModel: LokiOrderSearchViewModel,
    private val type: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run()  {
        when (type) {
            0 -> viewModel.postLoadingState(7)
            else -> viewModel.postLoadingState(7)
        }
    }
}
