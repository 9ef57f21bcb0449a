package com.renvovia.goods.search.viewmodel

import app.rx.RxAction

/**
 * Delay types 0 to 3 post loading state 7. Every other type, negatives included, posts 3.
 */
class SearchFilterDelayTask(private val viewModel: SearchFilterViewModel, private val delayType: Int) : RxAction {
    override fun run() {
        when (delayType) {
            0, 1, 2, 3 -> {
                viewModel.postLoadingState(7)
            }
            else -> {
                viewModel.postLoadingState(3)
            }
        }
    }
}
