package com.renvovia.order.loki.vm

class LokiOrderListTask(
    private val viewModel: LokiOrderListViewModel,
    private val type: Int,
) : nl.a {

    override fun run() {
        // Both branches post 7, so type does not affect the result.
        when (type) {
            0 -> viewModel.postLoadingState(7)
            else -> viewModel.postLoadingState(7)
        }
    }
}
