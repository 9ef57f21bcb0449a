/*
 * Posts a loading state to the filter view model when invoked: kind 0 posts state 5 and every
 * other kind posts state 3.
 */
package com.renvovia.goods.search.viewmodel

import callback.ActionCallback

class ViewModelStateAction(
    val viewModel: SearchFilterViewModel,
    val kind: Int
) : ActionCallback {

    override fun onAction() {
        when (kind) {
            0 -> {
                viewModel.postLoadingState(5)
            }
            else -> {
                viewModel.postLoadingState(3)
            }
        }
    }
}
