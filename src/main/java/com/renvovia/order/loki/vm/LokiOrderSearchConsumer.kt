/*
 * Consumer in the order-search chain that posts loading states to LokiOrderSearchViewModel: 6 for
 * type 0, otherwise 4 if no network is available at that moment and 3 if one is. Its argument is
 * never read.
 */
package com.renvovia.order.loki.vm

import android.app.Application
import util.FileChooserHolder

class LokiOrderSearchConsumer(
    private val viewModel: LokiOrderSearchViewModel,
    private val type: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    // type 0 receives the subscription, any other type receives the error
    override fun accept(t: Any) {
        if (type == 0) {
            viewModel.postLoadingState(6)
        } else {
            if (!FileChooserHolder.isNetworkAvailable(viewModel.getApplication<Application>())) {
                viewModel.postLoadingState(4)
            } else {
                viewModel.postLoadingState(3)
            }
        }
    }
}
