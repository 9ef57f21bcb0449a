package com.renvovia.goods.search.viewmodel

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Delay types 0 to 3 post loading state 7. Every other type, negatives included, posts 3. It runs
 * both on each emission and on completion.
 */
class SearchFilterDelayTask(private val viewModel: SearchFilterViewModel, private val delayType: Int) : Action, Consumer<Any> {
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

    override fun accept(t: Any) {
        run()
    }
}
